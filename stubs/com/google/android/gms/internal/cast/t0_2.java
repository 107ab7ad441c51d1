// Stand-in for the Cast SDK's consent status: X = its code (1 = given).
package com.google.android.gms.internal.cast;

public final class t0_2 {
    public final int X;

    public t0_2(int code) {
        this.X = code;
    }
}
