// Stand-in for Play services' Optional: b = whether a value is present, a = the value.
package com.google.android.gms.internal.auth;

public interface x_2 {
    boolean b();

    Object a();
}
