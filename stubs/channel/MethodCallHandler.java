// Stand-in for the Flutter engine's MethodChannel.MethodCallHandler.
package channel;

import uc.o_2;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, o_2 result);
}
