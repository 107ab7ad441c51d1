// Stand-in for the Cast SDK's transfer-to-local listener around the session state store.
package com.google.android.gms.internal.cast;

public final class o_2 {
    public static final Object c = new Object();
    public final r_2 store;

    public o_2(r_2 store) {
        this.store = store;
    }
}
