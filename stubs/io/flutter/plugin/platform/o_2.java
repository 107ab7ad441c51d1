// Stand-in for the Flutter engine's focus listener of a platform view (kind 0 in a wrapper, 1 on a
// virtual display): tells Dart when the view takes the focus.
package io.flutter.plugin.platform;

import android.view.View;

import app.platform.channel.PointerPacket;

public final class o_2 implements View.OnFocusChangeListener {
    private final PlatformViewsController controller;
    private final PointerPacket request;
    public final int kind;

    public o_2(PlatformViewsController controller, PointerPacket request, int kind) {
        this.controller = controller;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            controller.channel.invokeMethod("viewFocused", request.pointerId, null);
        }
    }
}
