// Stand-in for Play services' Supplier: b = the value.
package com.google.android.gms.internal.auth;

public interface z_2 {
    Object b();
}
