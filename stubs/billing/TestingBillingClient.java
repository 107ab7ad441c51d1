// Stand-in for Play Billing's client, built from its builder's state: there is no store to pay
// at, so a connection is refused as billing unavailable and a billing flow ends unpaid (service
// disconnected, or the product unavailable); the purchase listener hears each outcome. Only a
// test's own call to purchasesUpdated reports a purchase.
package billing;

import android.app.Activity;

import com.google.android.gms.internal.play_billing.j_2;

import java.util.ArrayList;
import java.util.List;

public final class TestingBillingClient {
    public final BillingState state;
    public j_2 overrideService;
    /** 0 disconnected, 1 connecting, 2 connected. */
    public int connectionState;
    public final List<Integer> events = new ArrayList<>();

    public TestingBillingClient(BillingState state) {
        this.state = state;
    }

    public BillingResult startConnection() {
        return new BillingResult(3, "Billing service unavailable on device.");
    }

    public BillingResult launchBillingFlow(Activity activity, ProductParams params) {
        BillingResult result = connectionState == 2
                ? new BillingResult(4, "Product " + params.getProductDetails().productId + " is not available for purchase.")
                : new BillingResult(-1, "Service disconnected.");
        purchasesUpdated(result, null);
        return result;
    }

    public void purchasesUpdated(BillingResult result, List<Purchase> purchases) {
        state.stateListener.sendPurchaseUpdate(result, purchases);
    }

    public void reportEvent(int code) {
        events.add(code);
    }

    public void handleEvent(BillingEvent event) {
        reportEvent(event.code);
    }
}
