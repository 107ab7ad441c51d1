/*
 * Drives the in-app purchase plugin through the scripted Dart side and checks the exact lines Dart
 * receives. One test calls launchBillingFlow over pigeon. The other pushes a purchase update
 * straight into the plugin's billing client. In the tagged lists, a billing result's code and
 * message sit inside #128, and an update wraps that result and the purchase list in #129.
 */
package pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import billing.BillingResult;
import billing.Purchase;

import example.DartSide;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {
    static final String API = "pigeon dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.";
    static final String UPDATED = "dart <- dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated: ";

    @Test
    public void aBillingFlowEndsUnpaidAndDartHearsIt() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(API + "launchBillingFlow [\"premium\", null]");
        // Launching the flow here sends Dart an update with code -1 and no purchases. That update
        // is printed before the call's own reply, which carries the same result.
        assertEquals(UPDATED + "[#129[#128[-1, \"Service disconnected.\"], []]]", dart.output.get(1));
        assertEquals("reply: [#128[-1, \"Service disconnected.\"]]", dart.output.get(2));
        dart.run(API + "launchBillingFlow [null, null]");
        // With no product, the reply to the second call names the missing ProductDetailsParams.
        assertTrue(dart.output.get(4).contains("ProductDetailsParams cannot be null."));
    }

    @Test
    public void aPurchaseTheStoreReportsReachesDart() throws Exception {
        DartSide dart = DartSide.start();
        Purchase purchase = new Purchase();
        purchase.orderId = "GPA.1";
        purchase.products = Collections.singletonList("premium");
        purchase.purchaseToken = "token";
        purchase.purchaseTime = 1700000000000L;
        purchase.purchaseState = 1;
        purchase.quantity = 1;
        // The test finds the plugin among the engine's plugins and calls its client as the store
        // would. Nothing was run first, so this update is the first output line.
        for (FlutterPlugin plugin : dart.activity.getFlutterEngine().plugins) {
            if (plugin instanceof InAppPurchasePlugin) {
                ((InAppPurchasePlugin) plugin).client.purchasesUpdated(new BillingResult(0, ""), Arrays.asList(purchase));
            }
        }
        // The purchase's fields appear in the #130 list in the order they were set above.
        assertEquals(UPDATED + "[#129[#128[0, \"\"], [#130[\"GPA.1\", [\"premium\"], \"token\", 1700000000000, 1, 1, false]]]]", dart.output.get(0));
    }
}
