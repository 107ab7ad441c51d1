/*
 * Registers two pigeon host handlers on the engine's messenger, startConnection and
 * launchBillingFlow, and answers each with the billing result converted to PurchaseDetails. At
 * engine attach it builds one TestingBillingClient from a BillingState whose state listener is a
 * ProxyHandler of kind 24 over the messenger, and both calls use that client. The activity is held
 * only while attached. launchBillingFlow throws without one, and answer turns that throw into an
 * error reply. Detaching from the engine clears both handlers.
 */
package pigeon;

import android.app.Activity;

import app.bridge2.ProxyHandler;
import app.result.ResultCallback;

import billing.BillingState;
import billing.ProductInfo;
import billing.ProductParams;
import billing.ProductParamsValidator;
import billing.TestingBillingClient;

import com.google.android.gms.internal.auth.m_2;
import com.google.firebase.messaging.v_2;

import firebase.messaging.MessagingWrapper;

import java.util.List;
import java.util.function.Supplier;

import session.Errors;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * The in-app purchase plugin: the billing client is built from its builder state, whose purchase
 * listener (ProxyHandler kind 24) sends every purchases update to Dart on the callback API;
 * startConnection and launchBillingFlow answer the billing result.
 */
public final class InAppPurchasePlugin implements FlutterPlugin, ActivityAware {
    /**
     * Channel-name prefix: setUp appends the method name, as in
     * "...InAppPurchaseApi.startConnection".
     */
    static final String API = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.";

    public TestingBillingClient client;
    Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        BillingState state = new BillingState(binding.applicationContext);
        // Set on the state before the client is built from it.
        state.overridesEnabled = state.isOverridesTestingEnabled();
        state.stateListener = new ProxyHandler(new MessagingWrapper(binding.binaryMessenger), 24);
        client = new TestingBillingClient(state);
        // Handlers are set only after client exists, because startConnection reads it.
        setUp(binding.binaryMessenger, this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Only the handlers are cleared. The client object stays in the field.
        setUp(binding.binaryMessenger, null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.activity;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    public PurchaseDetails startConnection() {
        return Errors.toDetails(client.startConnection());
    }

    /** A null product leaves the product params null, which the params validator refuses. */
    public PurchaseDetails launchBillingFlow(String product, String offerToken) {
        // Checked first, so no params are built without an activity.
        if (activity == null) {
            throw new IllegalStateException("launchBillingFlow needs a foreground activity");
        }
        m_2 builder = new m_2();
        builder.Y = product == null ? null : new ProductInfo(product);
        builder.Z = offerToken;
        ProductParams params = product == null ? null : new ProductParams(builder);
        new ProductParamsValidator().accept(params);
        return Errors.toDetails(client.launchBillingFlow(activity, params));
    }

    static void setUp(BinaryMessenger messenger, InAppPurchasePlugin api) {
        v_2 connect = new v_2(messenger, API + "startConnection", PigeonCodec.codec, null);
        v_2 launch = new v_2(messenger, API + "launchBillingFlow", PigeonCodec.codec, null);
        // With a null api both channels get a null handler. onDetachedFromEngine takes this path.
        if (api == null) {
            connect.k0(null);
            launch.k0(null);
            return;
        }
        connect.k0((message, reply) -> answer(reply, api::startConnection));
        // Dart sends the arguments as a list: index 0 is the product and index 1 the offer token.
        // Either may be null.
        launch.k0((message, reply) -> answer(reply, () -> api.launchBillingFlow((String) ((List) message).get(0), (String) ((List) message).get(1))));
    }

    private static void answer(Reply reply, Supplier<Object> call) {
        ResultCallback result = ResultCallback.replyingTo(reply);
        // Any RuntimeException from the call, such as the missing-activity check, becomes an error
        // on the result. Other throwables are not caught here.
        try {
            result.onSuccess(call.get());
        } catch (RuntimeException e) {
            result.onError(e);
        }
    }
}
