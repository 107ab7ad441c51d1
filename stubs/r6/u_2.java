// Stand-in for the media player engine's DefaultDataSource.Factory: opens the uri (file or http(s)).
package r6;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class u_2 {
    public u_2(Context context) {
    }

    public InputStream open(Uri uri) throws IOException {
        return new URL(uri.toString()).openStream();
    }
}
