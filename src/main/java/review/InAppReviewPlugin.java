package review;

import android.content.Context;

import channel.MethodCall;
import channel.MethodCallHandler;

import firebase.messaging.MessagingWrapper;

import uc.o_2;
import uc.p_2;

/**
 * The in-app review plugin: "requestReview" asks the store's review service for a review flow
 * (MessagingWrapper kind 14) and answers once the service has answered.
 */
public final class InAppReviewPlugin implements rc.b_2, MethodCallHandler {
    p_2 channel;
    Context context;

    @Override
    public void onAttachedToEngine(rc.a_2 binding) {
        context = binding.a;
        channel = new p_2(binding.b, "dev.britannio.in_app_review");
        channel.b(this);
    }

    @Override
    public void onDetachedFromEngine(rc.a_2 binding) {
        channel.b(null);
    }

    @Override
    public void onMethodCall(MethodCall call, o_2 result) {
        if (!call.method.equals("requestReview")) {
            result.b();
            return;
        }
        new MessagingWrapper(new ReviewClient(context)).requestInAppReview().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                result.c(null);
            } else {
                result.a("error", String.valueOf(task.getException().getMessage()), null);
            }
        });
    }
}
