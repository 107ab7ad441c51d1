// Stand-in for the Flutter engine's MethodChannel. Incoming calls go through the engine's own
// dispatcher (app.platform.channel.NavigationChannel with ReplyHandler).
package uc;

import android.util.Log;

import app.platform.channel.NavigationChannel;

import channel.MethodCall;
import channel.MethodCallHandler;

import taskqueue.Preferences;

public final class p_2 {
    public final f_2 a;
    public final String b;
    public final l_2 c;
    public final Preferences d;

    public p_2(f_2 messenger, String name) {
        this(messenger, name, v_2.X, null);
    }

    public p_2(f_2 messenger, String name, l_2 codec, Preferences taskQueue) {
        this.a = messenger;
        this.b = name;
        this.c = codec;
        this.d = taskQueue;
    }

    /** setMethodCallHandler */
    public void b(MethodCallHandler handler) {
        a.setMessageHandler(b, handler == null ? null : new NavigationChannel(this, handler), d);
    }

    /** invokeMethod: the result, when given, gets the decoded envelope. */
    public void a(String method, Object arguments, o_2 result) {
        a.send(b, c.encodeMethodCall(new MethodCall(method, arguments)), result == null ? null : reply -> {
            try {
                if (reply == null) {
                    result.b();
                    return;
                }
                try {
                    result.c(c.decodeEnvelope(reply));
                } catch (l_2.Failure e) {
                    result.a(e.code, e.getMessage(), e.details);
                }
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + b, "Failed to handle method call result", e);
            }
        });
    }
}
