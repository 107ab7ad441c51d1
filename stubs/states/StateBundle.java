// Stand-in for the fragment library's saved back-stack state, read back from a parcel by android.support.v4.media.a_2.
package states;

import android.os.Parcel;

public class StateBundle {
    public StateBundle(Parcel parcel) {
    }
}
