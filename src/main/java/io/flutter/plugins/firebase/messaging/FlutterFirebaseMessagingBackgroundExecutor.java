package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import uc.o_2;
import uc.p_2;

/**
 * Hands a background message to Dart's background handler (its callback handle) and counts the
 * latch down once Dart has answered, however it answered.
 */
public final class FlutterFirebaseMessagingBackgroundExecutor {
    final p_2 channel;
    final long userCallbackHandle;

    public FlutterFirebaseMessagingBackgroundExecutor(uc.f_2 messenger, long userCallbackHandle) {
        this.channel = new p_2(messenger, "plugins.flutter.io/firebase_messaging_background");
        this.userCallbackHandle = userCallbackHandle;
    }

    public void a(Intent intent, CountDownLatch latch) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userCallbackHandle", userCallbackHandle);
        arguments.put("message", FlutterFirebaseMessagingReceiver.toMessageMap(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
        channel.a("MessagingBackground#onMessage", arguments, new o_2() {
            @Override
            public void a(String errorCode, String errorMessage, Object errorDetails) {
                latch.countDown();
            }

            @Override
            public void b() {
                latch.countDown();
            }

            @Override
            public void c(Object result) {
                latch.countDown();
            }
        });
    }
}
