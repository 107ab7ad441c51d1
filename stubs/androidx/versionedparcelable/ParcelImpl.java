// Stand-in for the versioned-parcelable library's parcel wrapper, read back from a parcel by android.support.v4.media.a_2.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    public ParcelImpl(Parcel parcel) {
    }
}
