// Stand-in for a Cast SDK protobuf message type (analytics event).
package com.google.android.gms.internal.cast;

public abstract class u2_2 extends s6_2 {
}
