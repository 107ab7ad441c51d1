// Stand-in for the media player engine's MediaItem: the item's uri.
package m4;

import android.net.Uri;

public final class j1_2 {
    public final Uri uri;

    public j1_2(Uri uri) {
        this.uri = uri;
    }
}
