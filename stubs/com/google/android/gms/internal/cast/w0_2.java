// Stand-in for the Cast SDK's consent status wrapper: X = the status.
package com.google.android.gms.internal.cast;

public final class w0_2 {
    public final t0_2 X;

    public w0_2(t0_2 status) {
        this.X = status;
    }
}
