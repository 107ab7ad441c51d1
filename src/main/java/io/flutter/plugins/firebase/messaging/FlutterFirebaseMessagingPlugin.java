package io.flutter.plugins.firebase.messaging;

import android.app.Activity;

import app.core.Dispatcher;
import app.plugin.CastRegistry;

import channel.MethodCall;
import channel.MethodCallHandler;

import com.google.firebase.messaging.FirebaseMessaging;

import errors.Errors;

import firebase.messaging.MessagingWrapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.function.Function;

import uc.o_2;
import uc.p_2;

/**
 * The firebase_messaging plugin: it gives the message store its context at start, answers the
 * message the app was opened from (read from the store, then removed), starts Dart's background
 * handler for the messages that come while the app is in the background and sets auto-init, which
 * firebase_core's plugin constants report for the default app.
 */
public final class FlutterFirebaseMessagingPlugin implements rc.b_2, sc.a_2, MethodCallHandler {
    static final String CHANNEL = "plugins.flutter.io/firebase_messaging";
    static FlutterFirebaseMessagingPlugin attached;

    p_2 channel;
    uc.f_2 messenger;
    Activity activity;

    @Override
    public void onAttachedToEngine(rc.a_2 binding) {
        Errors.applicationContext = binding.a;
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(binding.a);
        messenger = binding.b;
        channel = new p_2(binding.b, CHANNEL);
        channel.b(this);
        attached = this;
        synchronized (CastRegistry.cache) {
            CastRegistry.cache.put(CHANNEL, (Function<Dispatcher, Object>) app -> app.name.equals(Dispatcher.DEFAULT_APP_NAME)
                    ? Collections.singletonMap("AUTO_INIT_ENABLED", messaging.isAutoInitEnabled()) : Collections.emptyMap());
        }
    }

    @Override
    public void onDetachedFromEngine(rc.a_2 binding) {
        channel.b(null);
        attached = null;
        synchronized (CastRegistry.cache) {
            CastRegistry.cache.remove(CHANNEL);
        }
    }

    @Override
    public void onAttachedToActivity(sc.b_2 binding) {
        activity = ((mc.e_2) binding).a;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(sc.b_2 binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, o_2 result) {
        switch (call.method) {
            case "Messaging#getInitialMessage": {
                String id = activity == null ? null : activity.getIntent().getStringExtra("google.message_id");
                HashMap stored = id == null ? null : MessagingWrapper.getInstance().getNotificationData(id);
                if (stored != null) {
                    MessagingWrapper.getInstance().removeNotification(id);
                }
                result.c(stored == null ? null : stored.get("message"));
                return;
            }
            case "Messaging#startBackgroundIsolate": {
                Object handle = call.argument("userCallbackHandle");
                if (!(handle instanceof Number)) {
                    result.a("error", "Supply a user callback handle to start the background handler.", null);
                    return;
                }
                FlutterFirebaseMessagingBackgroundService.onInitialized(new FlutterFirebaseMessagingBackgroundExecutor(messenger, ((Number) handle).longValue()));
                result.c(null);
                return;
            }
            case "Messaging#setAutoInitEnabled": {
                FirebaseMessaging messaging = FirebaseMessaging.getInstance(activity == null ? Errors.applicationContext : activity);
                messaging.setAutoInitEnabled(Boolean.TRUE.equals(call.argument("enabled")));
                result.c(Collections.singletonMap("isAutoInitEnabled", messaging.isAutoInitEnabled()));
                return;
            }
            default:
                result.b();
        }
    }
}
