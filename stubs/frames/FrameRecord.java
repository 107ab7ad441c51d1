// Stand-in for one of the media player library's ID3 frames, read back from a parcel by android.support.v4.media.a_2.
package frames;

import android.os.Parcel;

public class FrameRecord {
    public FrameRecord(Parcel parcel) {
    }
}
