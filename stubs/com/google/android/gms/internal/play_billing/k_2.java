// Stand-in for Play Billing's AIDL callback stub base.
package com.google.android.gms.internal.play_billing;

public class k_2 {
}
