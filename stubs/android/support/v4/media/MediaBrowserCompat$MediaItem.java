// Stand-in for the media compat library's browsable media item, read back from a parcel by android.support.v4.media.a_2.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(Parcel parcel) {
    }
}
