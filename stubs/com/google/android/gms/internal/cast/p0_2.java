// Stand-in for the Cast SDK's result holder of a consent request: a = its status.
package com.google.android.gms.internal.cast;

public final class p0_2 {
    public final Object a;

    public p0_2(Object status) {
        this.a = status;
    }
}
