// Stand-in for Play Billing's billing-override test service proxy around a remote binder.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

public final class h_2 implements j_2 {
    public final IBinder remote;

    public h_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
