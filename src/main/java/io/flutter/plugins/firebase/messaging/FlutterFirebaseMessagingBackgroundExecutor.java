package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

/** Hands a background message to the Dart side and counts the latch down (issue 9 fills it). */
public final class FlutterFirebaseMessagingBackgroundExecutor {
    public void a(Intent intent, CountDownLatch latch) {
        throw new UnsupportedOperationException("firebase messaging background executor");
    }
}
