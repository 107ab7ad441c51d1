// Stand-in for the appcompat library's saved view state, read back from a parcel by android.support.v4.media.a_2.
package androidx.appcompat.widget;

import android.os.Parcel;

public class s0_2 {
    public s0_2(Parcel parcel) {
    }
}
