// Stand-in for a merged class: the Flutter engine's BasicMessageChannel (k0 = setMessageHandler,
// j0 = send), EventChannel (two-argument constructor, m0 = setStreamHandler) and
// AccessibilityChannel (X = its channel, Z = the accessibility bridge's handler), and Gson's last
// resort object constructor (three-argument constructor: an instance made without a constructor).
package com.google.firebase.messaging;

import android.util.Log;

import channel.MessageCodec;
import channel.Sink;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import common.MultiHolder;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import messaging.BinaryHandler;

import taskqueue.Preferences;

import uc.d_2;
import uc.e_2;
import uc.f_2;
import uc.g_2;
import uc.i_2;
import uc.l_2;

public final class v_2 implements ObjectConstructor {
    /** The messenger. */
    public final Object X;
    /** The channel name. */
    public final Object Y;
    /** The message codec, the method codec of an event channel, or the accessibility handler. */
    public final Object Z;
    /** The task queue. */
    public final Object h0;

    public v_2(f_2 messenger, String name, MessageCodec codec, Preferences taskQueue) {
        this.X = messenger;
        this.Y = name;
        this.Z = codec;
        this.h0 = taskQueue;
    }

    public v_2(f_2 messenger, String name) {
        this.X = messenger;
        this.Y = name;
        this.Z = uc.v_2.X;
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
    public void k0(BinaryHandler handler) {
        ((f_2) X).setMessageHandler((String) Y, handler == null ? null : new MultiHolder(0, handler, this), (Preferences) h0);
    }

    /** send, with the decoded answer handed to the callback. */
    public void j0(Object message, Sink callback) {
        MessageCodec codec = (MessageCodec) Z;
        ((f_2) X).send((String) Y, codec.encodeMessage(message), callback == null ? null : reply -> {
            try {
                callback.send(codec.decodeMessage(reply));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + Y, "Failed to handle message reply", e);
            }
        });
    }

    /** Hands a message queued for a channel to the handler of the given channel entry. */
    public void G(handlers.QueuedMessage message, java.util.Map.Entry entry) {
        ((d_2) entry.getValue()).c(message.message, message.reply);
    }

    /** setStreamHandler: "listen" and "cancel" calls from Dart reach the handler. */
    public void m0(i_2 handler) {
        ((f_2) X).setMessageHandler((String) Y, handler == null ? null : new StreamRequests(handler), (Preferences) h0);
    }

    private final class StreamRequests implements d_2 {
        final i_2 handler;
        final AtomicReference<g_2> activeSink = new AtomicReference<>(null);

        StreamRequests(i_2 handler) {
            this.handler = handler;
        }

        @Override
        public void c(ByteBuffer message, e_2 reply) {
            l_2 codec = (l_2) Z;
            channel.MethodCall call = codec.G(message);
            if (call.method.equals("listen")) {
                g_2 sink = new Events();
                if (activeSink.getAndSet(sink) != null) {
                    try {
                        handler.onCancel(null);
                    } catch (RuntimeException e) {
                        Log.e("EventChannel#" + Y, "Failed to close existing event stream", e);
                    }
                }
                try {
                    handler.onListen(call.arguments, sink);
                    reply.a(codec.d(null));
                } catch (RuntimeException e) {
                    activeSink.set(null);
                    Log.e("EventChannel#" + Y, "Failed to open event stream", e);
                    reply.a(codec.r("error", e.getMessage(), null));
                }
            } else if (call.method.equals("cancel")) {
                if (activeSink.getAndSet(null) != null) {
                    try {
                        handler.onCancel(call.arguments);
                        reply.a(codec.d(null));
                    } catch (RuntimeException e) {
                        Log.e("EventChannel#" + Y, "Failed to close event stream", e);
                        reply.a(codec.r("error", e.getMessage(), null));
                    }
                } else {
                    reply.a(codec.r("error", "No active stream to cancel", null));
                }
            } else {
                reply.a(null);
            }
        }

        private final class Events implements g_2 {
            boolean ended;

            private boolean active() {
                return !ended && activeSink.get() == this;
            }

            @Override
            public void a(Object event) {
                if (active()) {
                    ((f_2) X).send((String) Y, ((l_2) Z).d(event));
                }
            }

            @Override
            public void b() {
                if (active()) {
                    ended = true;
                    ((f_2) X).send((String) Y, null);
                }
            }

            @Override
            public void c(String errorCode, String errorMessage, Object errorDetails) {
                if (active()) {
                    ((f_2) X).send((String) Y, ((l_2) Z).r(errorCode, errorMessage, errorDetails));
                }
            }
        }
    }
}
