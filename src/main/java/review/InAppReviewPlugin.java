/*
 * Answers "requestReview" on the dev.britannio.in_app_review channel by starting a review request
 * through a MessagingWrapper over a ReviewClient built from the application context. It replies
 * once that task completes. Any other method gets notImplemented.
 */
package review;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import firebase.messaging.MessagingWrapper;

/**
 * The in-app review plugin: "requestReview" asks the store's review service for a review flow
 * (MessagingWrapper kind 14) and answers once the service has answered.
 */
public final class InAppReviewPlugin implements FlutterPlugin, MethodCallHandler {
    MethodChannel channel;
    Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        channel = new MethodChannel(binding.binaryMessenger, "dev.britannio.in_app_review");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (!call.method.equals("requestReview")) {
            result.notImplemented();
            return;
        }
        // A new client and wrapper are made for each call. The Flutter result is answered only in
        // the completion listener, with null on success.
        new MessagingWrapper(new ReviewClient(context)).requestInAppReview().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                result.success(null);
            } else {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null.
                result.error("error", String.valueOf(task.getException().getMessage()), null);
            }
        });
    }
}
