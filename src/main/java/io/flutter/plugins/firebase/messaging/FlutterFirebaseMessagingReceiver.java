package io.flutter.plugins.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import firebase.messaging.MessagingWrapper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives the messages the Firebase backend delivers. A message with a notification is stored
 * (MessagingWrapper kind 20's store), for when the user opens the app from it; then the message
 * goes to Dart at once while the app is in the foreground, or to the background service.
 */
public final class FlutterFirebaseMessagingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Map<String, Object> message = toMessageMap(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        String id = (String) message.get("messageId");
        if (id != null && message.containsKey("notification")) {
            MessagingWrapper store = MessagingWrapper.getInstance();
            String ids = store.getPrefs().getString("notification_ids", "");
            store.getPrefs().edit().putString(id, new JSONObject(message).toString()).putString("notification_ids", ids + id + ",").apply();
        }
        FlutterFirebaseMessagingPlugin plugin = FlutterFirebaseMessagingPlugin.attached;
        if (plugin != null && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            plugin.channel.invokeMethod("Messaging#onMessage", message, null);
            return;
        }
        context.startService(new Intent(context, FlutterFirebaseMessagingBackgroundService.class).putExtras(intent));
    }

    /** A message's extras as Dart receives it: id, sender, sent time, notification and data. */
    static Map<String, Object> toMessageMap(Bundle extras) {
        Map<String, Object> message = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        message.put("messageId", extras.getString("google.message_id"));
        message.put("from", extras.getString("from"));
        String sentTime = extras.getString("google.sent_time");
        if (sentTime != null) {
            message.put("sentTime", Long.parseLong(sentTime));
        }
        if (extras.containsKey("gcm.notification.title") || extras.containsKey("gcm.notification.body")) {
            Map<String, Object> notification = new HashMap<>();
            notification.put("title", extras.getString("gcm.notification.title"));
            notification.put("body", extras.getString("gcm.notification.body"));
            message.put("notification", notification);
        }
        for (String key : extras.keySet()) {
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("collapse_key")) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        message.put("data", data);
        return message;
    }
}
