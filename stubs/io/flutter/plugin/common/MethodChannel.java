// Stand-in for the Flutter engine's MethodChannel. Incoming calls go through the engine's own
// dispatcher (app.platform.channel.NavigationChannel with ReplyHandler).
package io.flutter.plugin.common;

import android.util.Log;

import app.platform.channel.NavigationChannel;

import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

/**
 * Unlike Flutter's MethodChannel, this stub has no two-argument invokeMethod or three-argument
 * constructor, and its fields are public rather than private.
 */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;
    public final TaskQueue taskQueue;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE, null);
    }

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec, TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new NavigationChannel(this, handler), taskQueue);
    }

    /** The result, when given, gets the decoded envelope. */
    public void invokeMethod(String method, Object arguments, Result result) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), result == null ? null : reply -> {
            try {
                if (reply == null) {
                    result.notImplemented();
                    return;
                }
                try {
                    result.success(codec.decodeEnvelope(reply));
                } catch (MethodCodec.Failure e) {
                    result.error(e.code, e.getMessage(), e.details);
                }
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call result", e);
            }
        });
    }

    public interface Result {
        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();

        void success(Object result);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
