package io.flutter.plugins.firebase.messaging;

/** The firebase_messaging background service: m0 runs messages on the Dart side (issue 9 fills it). */
public final class FlutterFirebaseMessagingBackgroundService {
    public static FlutterFirebaseMessagingBackgroundExecutor m0;
}
