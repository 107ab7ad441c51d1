// Stand-in for a library's parcelable entry, read back from a parcel by android.support.v4.media.a_2.
package entries;

import android.os.Parcel;

public class ParcelEntry {
    public ParcelEntry(Parcel parcel) {
    }
}
