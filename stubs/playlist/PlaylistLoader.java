// Stand-in for the media player engine's HLS playlist bundle: whether a reload is pending;
// loadPlaylist loads nothing here.
package playlist;

import android.net.Uri;

public class PlaylistLoader {
    public boolean pending;

    public void loadPlaylist(Uri uri) {
    }
}
