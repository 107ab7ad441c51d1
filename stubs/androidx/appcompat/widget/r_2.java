// Stand-in for Material's calendar item style: the style resource it is made from.
package androidx.appcompat.widget;

import android.content.Context;

public final class r_2 {
    public final int styleResId;

    private r_2(int styleResId) {
        this.styleResId = styleResId;
    }

    public static Object b(Context context, int styleResId) {
        return new r_2(styleResId);
    }
}
