// Stand-in for Play services' cache of the hermetic flag overrides (a, once read).
package com.google.android.gms.internal.auth;

public final class n_2 {
    public static x_2 a;
}
