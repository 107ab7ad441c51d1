// Stand-in for a Play Billing constant holder (read only).
package com.google.android.gms.internal.play_billing;

public final class i_2 {
    public static final int c = 0;
}
