// Stand-in for the Flutter engine's default handlers of the navigation (kind 6) and back-gesture
// (kind 2) channels: every call from Dart is acknowledged with an empty success.
package handlers;

import channel.MethodCall;
import channel.MethodCallHandler;

import uc.o_2;

public final class ChannelCallHandler implements MethodCallHandler {
    public final Object owner;
    public final int kind;

    public ChannelCallHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, o_2 result) {
        result.c(null);
    }
}
