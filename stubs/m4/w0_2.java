// Stand-in for the media player engine's MediaItem.Builder: b = the uri, a() = build.
package m4;

import android.net.Uri;

public final class w0_2 {
    public Uri b;

    public j1_2 a() {
        return new j1_2(b);
    }
}
