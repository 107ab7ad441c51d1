// Stand-in for a Cast SDK internal feature list (obfuscated): u is a feature flag.
package com.google.android.gms.internal.cast;

public final class h8_2 {
    public static final Object u = new Object();
}
