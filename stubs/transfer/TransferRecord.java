// Stand-in for a library's parcelable transfer record, read back from a parcel by android.support.v4.media.a_2.
package transfer;

import android.os.Parcel;

public class TransferRecord {
    public TransferRecord(Parcel parcel) {
    }
}
