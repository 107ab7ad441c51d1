// Stand-in for the Cast SDK's analytics client: k = whether client analytics are on; e = the
// logging bucket size, g = its transport, h = the consent helper, i = the upload mode.
package com.google.android.gms.internal.cast;

import android.content.Context;

public final class e1_2 {
    public static boolean k;

    public final Context a;
    public final y0_2 b;
    public long e;
    public Object g;
    public s_2 h;
    public int i;

    public e1_2(Context context, y0_2 castClient, Object castOptions, Object routeHelper, Object sessionHelper) {
        this.a = context;
        this.b = castClient;
    }
}
