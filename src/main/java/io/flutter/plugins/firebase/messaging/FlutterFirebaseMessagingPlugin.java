/*
 * Serves the firebase_messaging method channel and keeps the static attached reference that the
 * receiver checks before sending a foreground message. On attach it stores the application context
 * in Errors, registers this handler and puts a constants function into CastRegistry.cache under
 * the channel name, which firebase_core's initialize calls read. Detach clears the handler, the
 * reference and the entry. Activity callbacks track the current activity, which supplies the
 * launch intent and the context for auto-init.
 */
package io.flutter.plugins.firebase.messaging;

import android.app.Activity;

import app.core.Dispatcher;
import app.plugin.CastRegistry;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import com.google.firebase.messaging.FirebaseMessaging;

import errors.Errors;

import firebase.messaging.MessagingWrapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.function.Function;

/**
 * The firebase_messaging plugin: it gives the message store its context at start, answers the
 * message the app was opened from (read from the store, then removed), starts Dart's background
 * handler for the messages that come while the app is in the background and sets auto-init, which
 * firebase_core's plugin constants report for the default app.
 */
public final class FlutterFirebaseMessagingPlugin implements FlutterPlugin, ActivityAware, MethodCallHandler {
    /**
     * Also serves as the CastRegistry key, so the entry added on attach is the one removed on
     * detach.
     */
    static final String CHANNEL = "plugins.flutter.io/firebase_messaging";
    /**
     * Static so the receiver can reach the live plugin; while it is null, the receiver sends
     * messages to the background service.
     */
    static FlutterFirebaseMessagingPlugin attached;

    MethodChannel channel;
    BinaryMessenger messenger;
    Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Errors.applicationContext = binding.applicationContext;
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(binding.applicationContext);
        messenger = binding.binaryMessenger;
        channel = new MethodChannel(binding.binaryMessenger, CHANNEL);
        channel.setMethodCallHandler(this);
        attached = this;
        synchronized (CastRegistry.cache) {
            // Only the default app gets AUTO_INIT_ENABLED, and any other app name gets an empty
            // map. The flag is read from the instance captured at attach, at the time
            // firebase_core asks.
            CastRegistry.cache.put(CHANNEL, (Function<Dispatcher, Object>) app -> app.name.equals(Dispatcher.DEFAULT_APP_NAME)
                    ? Collections.singletonMap("AUTO_INIT_ENABLED", messaging.isAutoInitEnabled()) : Collections.emptyMap());
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        attached = null;
        synchronized (CastRegistry.cache) {
            CastRegistry.cache.remove(CHANNEL);
        }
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

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        switch (call.method) {
            case "Messaging#getInitialMessage": {
                // Takes the message id from the intent that launched the activity; with no
                // activity or no id the answer is null.
                String id = activity == null ? null : activity.getIntent().getStringExtra("google.message_id");
                HashMap stored = id == null ? null : MessagingWrapper.getInstance().getNotificationData(id);
                if (stored != null) {
                    // Removed once read, so a second call for the same launch answers null.
                    MessagingWrapper.getInstance().removeNotification(id);
                }
                result.success(stored == null ? null : stored.get("message"));
                return;
            }
            case "Messaging#startBackgroundIsolate": {
                Object handle = call.argument("userCallbackHandle");
                // Dart's handle may arrive as Integer or Long, so any Number is accepted and
                // widened with longValue.
                if (!(handle instanceof Number)) {
                    result.error("error", "Supply a user callback handle to start the background handler.", null);
                    return;
                }
                // onInitialized sets the service's executor and replays the intents that were
                // queued before it existed.
                FlutterFirebaseMessagingBackgroundService.onInitialized(new FlutterFirebaseMessagingBackgroundExecutor(messenger, ((Number) handle).longValue()));
                result.success(null);
                return;
            }
            case "Messaging#setAutoInitEnabled": {
                // With no activity, the application context stored on attach is used.
                FirebaseMessaging messaging = FirebaseMessaging.getInstance(activity == null ? Errors.applicationContext : activity);
                // Anything but Boolean.TRUE, including a missing argument, turns auto-init off.
                messaging.setAutoInitEnabled(Boolean.TRUE.equals(call.argument("enabled")));
                // Answers the flag read back after setting it, not the requested value.
                result.success(Collections.singletonMap("isAutoInitEnabled", messaging.isAutoInitEnabled()));
                return;
            }
            default:
                result.notImplemented();
        }
    }
}
