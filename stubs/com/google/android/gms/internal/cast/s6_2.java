// Stand-in for the Cast SDK's protobuf message: m is its encoded size, k writes it.
package com.google.android.gms.internal.cast;

public abstract class s6_2 {
    public abstract int m();

    public abstract void k(n6_2 output);
}
