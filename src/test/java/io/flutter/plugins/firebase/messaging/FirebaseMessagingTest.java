/*
 * Drives the Firebase Messaging plugin's method channel and simulated broadcasts to check three
 * flows. A message received in the background reaches Dart's background handler along with the
 * registered callback handle. The message that opened the app is returned by getInitialMessage
 * only once. Auto-init follows the default app's data collection flag until Dart sets it
 * explicitly.
 */
package io.flutter.plugins.firebase.messaging;

import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.FirebaseMessaging;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTest {
    static final String METHOD = "method plugins.flutter.io/firebase_messaging ";
    /**
     * Delivers a message in the form of the messaging receive broadcast, with its fields given as
     * JSON.
     */
    static final String RECEIVE = "broadcast com.google.android.c2dm.intent.RECEIVE ";
    static final String APP = "pigeon dev.flutter.pigeon.FirebaseAppHostApi.";

    @Test
    public void aBackgroundMessageGoesToDartsBackgroundHandler() throws Exception {
        DartSide dart = DartSide.start();
        // Registers callback handle 5, which comes back with the background message.
        dart.run(METHOD + "Messaging#startBackgroundIsolate {\"userCallbackHandle\": 5}");
        dart.run("system background");
        // google.message_id and from become messageId and from, and the remaining key, sync, lands
        // in data.
        dart.run(RECEIVE + "{\"google.message_id\": \"b1\", \"from\": \"9\", \"sync\": \"now\"}");
        dart.idle(300);
        assertEquals("dart <- plugins.flutter.io/firebase_messaging_background: MessagingBackground#onMessage {\"userCallbackHandle\": 5, "
                + "\"message\": {\"data\": {\"sync\": \"now\"}, \"messageId\": \"b1\", \"from\": \"9\"}}", dart.output.get(4));
    }

    @Test
    public void theMessageTheAppWasOpenedFromIsAnsweredOnce() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(RECEIVE + "{\"google.message_id\": \"o1\", \"gcm.notification.title\": \"Hi\"}");
        // Opening the app from o1 makes o1 the initial message.
        dart.run("open {\"google.message_id\": \"o1\"}");
        dart.run(METHOD + "Messaging#getInitialMessage");
        dart.run(METHOD + "Messaging#getInitialMessage");
        // The title comes from gcm.notification.title, and to carries the message id, as the
        // expected reply shows.
        assertEquals("reply: success {\"notification\": {\"title\": \"Hi\", \"body\": null}, \"data\": {}, \"messageId\": \"o1\", \"from\": null, \"to\": \"o1\"}", dart.output.get(4));
        // The second request answers null because the first consumed the initial message.
        assertEquals("reply: success null", dart.output.get(6));
    }

    @Test
    public void autoInitFollowsTheDefaultAppsDataCollectionUntilDartSetsIt() throws Exception {
        DartSide dart = DartSide.start();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(dart.activity);
        // Clears any explicit setting so that auto-init follows the app's data collection flag.
        messaging.autoInit.explicit = null;
        dart.run("pigeon dev.flutter.pigeon.FirebaseCoreHostApi.initializeApp [\"[DEFAULT]\", {\"#128\": [\"key\", \"1:1:android:a\", \"1\", \"demo\", "
                + "null, null, null, null, null, null, null, null, null, null]}]");
        int syncs = messaging.syncs;
        dart.run(APP + "setAutomaticDataCollectionEnabled [\"[DEFAULT]\", true]");
        dart.run(APP + "setAutomaticDataCollectionEnabled [\"[DEFAULT]\", false]");
        // Across the two flag changes, syncs rose by exactly one.
        assertEquals(syncs + 1, messaging.syncs);
        dart.run(METHOD + "Messaging#setAutoInitEnabled {\"enabled\": true}");
        assertEquals("reply: success {\"isAutoInitEnabled\": true}", dart.output.get(7));
        dart.run(APP + "setAutomaticDataCollectionEnabled [\"[DEFAULT]\", false]");
        assertEquals(syncs + 3, messaging.syncs);
        dart.run(APP + "delete [\"[DEFAULT]\"]");
    }
}
