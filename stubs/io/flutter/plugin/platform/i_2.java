// Stand-in for the Flutter engine's PlatformViewRenderTarget: a registered texture whose surface a
// platform view is drawn into; f = resize, b = texture id.
package io.flutter.plugin.platform;

import android.view.Surface;

import io.flutter.embedding.engine.renderer.j_2;

public final class i_2 {
    private final j_2 texture;
    private final Surface surface;
    private int width;
    private int height;

    public i_2(j_2 texture) {
        this.texture = texture;
        this.surface = new Surface(texture.b);
    }

    public void f(int width, int height) {
        this.width = width;
        this.height = height;
        texture.b.setDefaultBufferSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Surface getSurface() {
        return surface;
    }

    public long b() {
        return texture.a;
    }

    public void release() {
        surface.release();
        texture.release();
    }
}
