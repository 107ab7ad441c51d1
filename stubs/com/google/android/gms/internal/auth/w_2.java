// Stand-in for Play services' absent Optional (X).
package com.google.android.gms.internal.auth;

public final class w_2 implements x_2 {
    public static final w_2 X = new w_2();

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
