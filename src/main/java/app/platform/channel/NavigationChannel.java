/*
 * Binds a MethodChannel and its MethodCallHandler for either the navigation or the back-gesture
 * channel, and can also serve raw binary messages itself. onMessage decodes the bytes with the
 * channel's codec, then passes the call to the handler with a kind-1 ReplyHandler, which encodes
 * each result into the binary reply with that same codec. Any RuntimeException from the handler is
 * logged under the channel's name and answered with an error envelope carrying the stack trace.
 */
package app.platform.channel;

import android.util.Log;

import handlers.ChannelCallHandler;

import java.nio.ByteBuffer;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.StandardMethodCodec;

public final class NavigationChannel implements BinaryMessageHandler {

    public final MethodChannel channel;

    public final MethodCallHandler handler;

    @Override
    public final void onMessage(ByteBuffer message, BinaryReply reply) {
        // Decoding sits outside the try, so a malformed message throws to the caller instead of
        // getting an error reply.
        MethodCall call = this.channel.codec.decodeMethodCall(message);
        try {
            this.handler.onMethodCall(call, new ReplyHandler(1, this, reply));
        } catch (RuntimeException e) {
            Log.e(new StringBuilder().append("MethodChannel#").append(this.channel.name).toString(),
                    "Failed to handle method call", e);
            reply.reply(this.channel.codec.encodeErrorEnvelopeWithStacktrace(e.getMessage(), Log.getStackTraceString(e)));
        }
    }

    /** Kind 1 sets up the navigation channel; any other kind sets up the back-gesture channel. */
    public NavigationChannel(BinaryMessenger binaryMessager, int kind) {
        if (kind != 1) {
            ChannelCallHandler backGestureHandler = new ChannelCallHandler(this, 2);
            this.handler = backGestureHandler;
            this.channel = new MethodChannel(binaryMessager, "flutter/backgesture", StandardMethodCodec.INSTANCE, null);
            this.channel.setMethodCallHandler(backGestureHandler);
            return;
        }
        ChannelCallHandler navigationHandler = new ChannelCallHandler(this, 6);
        this.handler = navigationHandler;
        this.channel = new MethodChannel(binaryMessager, "flutter/navigation", io.sentry.android.core.internal.gestures.g_2.p0, null);
        this.channel.setMethodCallHandler(navigationHandler);
    }

    /**
     * Stores the pair as given without calling setMethodCallHandler, so any wiring is left to the
     * caller.
     */
    public NavigationChannel(MethodChannel channel, MethodCallHandler handler) {
        this.channel = channel;
        this.handler = handler;
    }

}
