// Stand-in for a layout manager's saved state, read back from a parcel by android.support.v4.media.a_2.
package layout;

import android.os.Parcel;

public class LayoutState {
    public LayoutState(Parcel parcel) {
    }
}
