// Stand-in for Play billing's ProxyBillingActivityV2: z0 receives a dialog's result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver z0;
}
