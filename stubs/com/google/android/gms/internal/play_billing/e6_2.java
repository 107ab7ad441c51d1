// Stand-in for a Play Billing callback listener type (only held).
package com.google.android.gms.internal.play_billing;

public interface e6_2 {
}
