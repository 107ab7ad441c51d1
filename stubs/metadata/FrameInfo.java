// Stand-in for the media player library's Metadata (a list of entries), read back from a parcel by android.support.v4.media.a_2.
package metadata;

import android.os.Parcel;

public class FrameInfo {
    public FrameInfo(Parcel parcel) {
    }
}
