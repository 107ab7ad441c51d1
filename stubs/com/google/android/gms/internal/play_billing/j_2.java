// Stand-in for Play Billing's billing-override test service interface.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface j_2 extends IInterface {
}
