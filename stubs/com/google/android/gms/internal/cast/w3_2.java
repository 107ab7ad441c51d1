// Stand-in for the Cast SDK's feature-usage recorder: the features used so far.
package com.google.android.gms.internal.cast;

import java.util.EnumSet;

public final class w3_2 {
    public static final EnumSet<e2_2> used = EnumSet.noneOf(e2_2.class);

    public static void a(e2_2 feature) {
        used.add(feature);
    }
}
