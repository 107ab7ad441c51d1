// Stand-in for the media player engine's DataSpec: uri and cache key.
package data;

import android.net.Uri;

public final class DataRequest {
    public final Uri uri;
    public final String key;

    public DataRequest(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
