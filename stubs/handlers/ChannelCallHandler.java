// Stand-in for the Flutter engine's default handlers of the navigation (kind 6) and back-gesture
// (kind 2) channels: every call from Dart is acknowledged with an empty success.
package handlers;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

public final class ChannelCallHandler implements MethodCallHandler {
    public final Object owner;
    public final int kind;

    public ChannelCallHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        result.success(null);
    }
}
