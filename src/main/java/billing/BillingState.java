/*
 * Holds the app Context plus volatile references to a state listener, a service holder and an
 * override service, so writes on one thread are visible on others. It also reads an app manifest
 * flag that turns on billing override testing.
 */
package billing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.bridge2.ProxyHandler;

import com.google.android.gms.internal.play_billing.n1_2;

import events.PurchaseHandler;
import services.ServiceHolder;

public final class BillingState {

    public final Context context;
    public volatile ProxyHandler stateListener;
    public volatile ServiceHolder serviceHolder;
    public volatile PurchaseHandler overrideService;
    public volatile boolean overridesEnabled;

    public BillingState(Context context) {
        this.context = context;
    }

    public final boolean isOverridesTestingEnabled() {
        Context context = this.context;
        try {
            // Get app info
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data. The exception that follows
            // is caught below, so a missing flag and missing metadata both give false.
            return ai.metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            n1_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
        }
        return false;
    }
}
