package app.platform.channel;

import android.util.Log;

import handlers.ChannelCallHandler;

import java.nio.ByteBuffer;

import uc.p_2;
import uc.v_2;

public final class NavigationChannel implements uc.d_2 {

    public final p_2 channel;

    public final channel.MethodCallHandler handler;

    @Override
    public final void c(ByteBuffer message, uc.e_2 reply) {
        channel.MethodCall call = this.channel.c.G(message);
        // A RuntimeException from the handler is logged under "MethodChannel#" plus channel.b, and
        // reply still receives a value built from its message and stack trace.
        try {
            this.handler.onMethodCall(call, new ReplyHandler(1, this, reply));
        } catch (RuntimeException e) {
            Log.e(new StringBuilder().append("MethodChannel#").append(this.channel.b).toString(),
                    "Failed to handle method call", e);
            reply.a(this.channel.c.o(e.getMessage(), Log.getStackTraceString(e)));
        }
    }

    /** Kind 1 sets up the navigation channel; any other kind sets up the back-gesture channel. */
    public NavigationChannel(uc.f_2 binaryMessager, int kind) {
        // Any kind other than 1, including 0 or negatives, sets up the back-gesture channel.
        if (kind != 1) {
            ChannelCallHandler backGestureHandler = new ChannelCallHandler(this, 2);
            this.handler = backGestureHandler;
            this.channel = new p_2(binaryMessager, "flutter/backgesture", v_2.X, null);
            this.channel.b(backGestureHandler);
            return;
        }
        ChannelCallHandler navigationHandler = new ChannelCallHandler(this, 6);
        this.handler = navigationHandler;
        this.channel = new p_2(binaryMessager, "flutter/navigation", io.sentry.android.core.internal.gestures.g_2.p0, null);
        this.channel.b(navigationHandler);
    }

    /**
     * This constructor never calls channel.b, so the handler is not registered here.
     */
    public NavigationChannel(p_2 channel, channel.MethodCallHandler handler) {
        this.channel = channel;
        this.handler = handler;
    }

}
