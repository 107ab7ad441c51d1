// Stand-in for Play services' present Optional.
package com.google.android.gms.internal.auth;

public final class y_2 implements x_2 {
    private final Object value;

    public y_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Object a() {
        return value;
    }
}
