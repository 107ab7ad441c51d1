// Stand-in for the fragment library's saved fragment state, read back from a parcel by android.support.v4.media.a_2.
package states;

import android.os.Parcel;

public class StateRecord {
    public StateRecord(Parcel parcel) {
    }
}
