/*
 * Sends one background message to Dart over the firebase_messaging_background method channel,
 * tagged with the callback handle of Dart's background handler. The message map is built from the
 * intent's extras, or from an empty Bundle when there are none. Each of the three Result outcomes
 * counts the latch down, so a thread awaiting it wakes whether Dart succeeded, failed or had no
 * handler.
 */
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.MethodChannel;

/**
 * Hands a background message to Dart's background handler (its callback handle) and counts the
 * latch down once Dart has answered, however it answered.
 */
public final class FlutterFirebaseMessagingBackgroundExecutor {
    final MethodChannel channel;
    final long userCallbackHandle;

    public FlutterFirebaseMessagingBackgroundExecutor(BinaryMessenger messenger, long userCallbackHandle) {
        this.channel = new MethodChannel(messenger, "plugins.flutter.io/firebase_messaging_background");
        this.userCallbackHandle = userCallbackHandle;
    }

    public void a(Intent intent, CountDownLatch latch) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userCallbackHandle", userCallbackHandle);
        arguments.put("message", FlutterFirebaseMessagingReceiver.toMessageMap(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
        channel.invokeMethod("MessagingBackground#onMessage", arguments, new Result() {
            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                // Counting down on error as well keeps a waiting worker from sitting out its whole
                // timeout.
                latch.countDown();
            }

            @Override
            public void notImplemented() {
                latch.countDown();
            }

            @Override
            public void success(Object result) {
                latch.countDown();
            }
        });
    }
}
