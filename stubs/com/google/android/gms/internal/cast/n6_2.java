// Stand-in for the Cast SDK's protobuf array output: h is the room left in the array.
package com.google.android.gms.internal.cast;

public final class n6_2 {
    public final byte[] buffer;
    public int h;

    public n6_2(byte[] buffer, int length) {
        this.buffer = buffer;
        this.h = length;
    }
}
