// Stand-in for a Cast SafeParcelable holding one int (field 2).
package cast.session;

import android.os.Parcel;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;

public final class IntParcelable extends BaseParcelable {
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, value);
        ParcelWriter.finishHeader(parcel, header);
    }
}
