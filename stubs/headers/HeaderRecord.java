// Stand-in for the media player library's parcelable header entry, read back from a parcel by android.support.v4.media.a_2.
package headers;

import android.os.Parcel;

public class HeaderRecord {
    public HeaderRecord(Parcel parcel) {
    }
}
