// Stand-in for androidx's font provider client: f = query.
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryClient {
    Cursor f(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
