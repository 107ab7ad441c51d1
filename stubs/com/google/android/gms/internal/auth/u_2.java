// Stand-in for Play services' flag registry (f; only read here).
package com.google.android.gms.internal.auth;

public final class u_2 {
    public static Object f;
}
