// Stand-in for Play services' gservices change observer: a change marks the cache stale.
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;

public final class g_2 extends ContentObserver {
    public final int kind;

    public g_2(int kind) {
        super(null);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        h_2.d.set(true);
    }
}
