// Stand-in for the Flutter engine's callback after a virtual display was resized: answers Dart with
// the new size in logical pixels.
package io.flutter.plugin.platform;

import callbacks.ResultHolder;

import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;

public final class p_2 implements Runnable {
    private final VirtualDisplayController display;
    private final float density;
    private final ResultHolder holder;

    public p_2(Object handler, VirtualDisplayController display, float density, ResultHolder holder) {
        this.display = display;
        this.density = density;
        this.holder = holder;
    }

    @Override
    public void run() {
        HashMap<String, Object> size = new HashMap<>();
        size.put("width", (double) Math.round(display.renderTarget.getWidth() / density));
        size.put("height", (double) Math.round(display.renderTarget.getHeight() / density));
        ((Result) holder.result).success(size);
    }
}
