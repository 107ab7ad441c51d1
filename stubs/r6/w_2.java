// Stand-in for the media player engine's DefaultHttpDataSource.Factory: opens http(s) uris; any other
// scheme, or an answer other than 2xx, is an IOException.
package r6;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class w_2 {
    public InputStream open(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Unsupported protocol: " + uri.getScheme());
        }
        int code = ((HttpURLConnection) connection).getResponseCode();
        if (code / 100 != 2) {
            ((HttpURLConnection) connection).disconnect();
            throw new IOException("Response code: " + code + " for " + uri);
        }
        return connection.getInputStream();
    }
}
