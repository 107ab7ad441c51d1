// Stand-in for a merged class: the Flutter engine's BasicMessageChannel (k0 = setMessageHandler,
// j0 = send), EventChannel (two-argument constructor, m0 = setStreamHandler) and
// AccessibilityChannel (X = its channel, Z = the accessibility bridge's handler), and Gson's last
// resort object constructor (three-argument constructor: an instance made without a constructor).
package com.google.firebase.messaging;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.BinaryMessenger.TaskQueue;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import common.MultiHolder;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class v_2 implements ObjectConstructor {
    /** The messenger. */
    public final Object X;
    /** The channel name. */
    public final Object Y;
    /** The message codec, the method codec of an event channel, or the accessibility handler. */
    public final Object Z;
    /** The task queue. */
    public final Object h0;

    public v_2(BinaryMessenger messenger, String name, MessageCodec codec, TaskQueue taskQueue) {
        this.X = messenger;
        this.Y = name;
        this.Z = codec;
        this.h0 = taskQueue;
    }

    public v_2(BinaryMessenger messenger, String name) {
        this.X = messenger;
        this.Y = name;
        this.Z = StandardMethodCodec.INSTANCE;
        this.h0 = null;
    }

    /** The owner, the raw class and the type to construct. */
    public v_2(Object owner, Class rawType, Type type) {
        this.X = owner;
        this.Y = rawType;
        this.Z = type;
        this.h0 = null;
    }

    @Override
    public Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) Y);
        } catch (Exception e) {
            throw new JsonIOException("Unable to create instance of " + Z, e);
        }
    }

    public v_2(v_2 channel, io.flutter.view.a_2 handler) {
        this.X = channel;
        this.Y = null;
        this.Z = handler;
        this.h0 = null;
    }

    /** setMessageHandler */
    public void k0(MessageHandler handler) {
        ((BinaryMessenger) X).setMessageHandler((String) Y, handler == null ? null : new MultiHolder(0, handler, this), (TaskQueue) h0);
    }

    /** send, with the decoded answer handed to the callback. */
    public void j0(Object message, Reply callback) {
        MessageCodec codec = (MessageCodec) Z;
        ((BinaryMessenger) X).send((String) Y, codec.encodeMessage(message), callback == null ? null : reply -> {
            try {
                callback.reply(codec.decodeMessage(reply));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + Y, "Failed to handle message reply", e);
            }
        });
    }

    /** Hands a message queued for a channel to the handler of the given channel entry. */
    public void G(handlers.QueuedMessage message, java.util.Map.Entry entry) {
        ((BinaryMessageHandler) entry.getValue()).onMessage(message.message, message.reply);
    }

    /** setStreamHandler: "listen" and "cancel" calls from Dart reach the handler. */
    public void m0(StreamHandler handler) {
        ((BinaryMessenger) X).setMessageHandler((String) Y, handler == null ? null : new StreamRequests(handler), (TaskQueue) h0);
    }

    private final class StreamRequests implements BinaryMessageHandler {
        final StreamHandler handler;
        final AtomicReference<EventSink> activeSink = new AtomicReference<>(null);

        StreamRequests(StreamHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryReply reply) {
            MethodCodec codec = (MethodCodec) Z;
            MethodCall call = codec.decodeMethodCall(message);
            if (call.method.equals("listen")) {
                EventSink sink = new Events();
                if (activeSink.getAndSet(sink) != null) {
                    try {
                        handler.onCancel(null);
                    } catch (RuntimeException e) {
                        Log.e("EventChannel#" + Y, "Failed to close existing event stream", e);
                    }
                }
                try {
                    handler.onListen(call.arguments, sink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    activeSink.set(null);
                    Log.e("EventChannel#" + Y, "Failed to open event stream", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else if (call.method.equals("cancel")) {
                if (activeSink.getAndSet(null) != null) {
                    try {
                        handler.onCancel(call.arguments);
                        reply.reply(codec.encodeSuccessEnvelope(null));
                    } catch (RuntimeException e) {
                        Log.e("EventChannel#" + Y, "Failed to close event stream", e);
                        reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                    }
                } else {
                    reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                }
            } else {
                reply.reply(null);
            }
        }

        private final class Events implements EventSink {
            /**
             * This is a plain field here, where Flutter's sink uses an AtomicBoolean, so two
             * threads may both get past the check in endOfStream and both send the end.
             */
            boolean ended;

            private boolean active() {
                return !ended && activeSink.get() == this;
            }

            @Override
            public void success(Object event) {
                if (active()) {
                    ((BinaryMessenger) X).send((String) Y, ((MethodCodec) Z).encodeSuccessEnvelope(event));
                }
            }

            @Override
            public void endOfStream() {
                // Only an active sink is marked ended here, while Flutter marks every sink on this
                // call. This changes nothing, since a sink that has been replaced or cancelled is
                // never made active again.
                if (active()) {
                    ended = true;
                    ((BinaryMessenger) X).send((String) Y, null);
                }
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                if (active()) {
                    ((BinaryMessenger) X).send((String) Y, ((MethodCodec) Z).encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                }
            }
        }
    }
}
