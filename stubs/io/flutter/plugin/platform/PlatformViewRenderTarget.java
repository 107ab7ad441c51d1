// Stand-in for the Flutter engine's PlatformViewRenderTarget: a registered texture whose surface a
// platform view is drawn into.
package io.flutter.plugin.platform;

import android.view.Surface;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

/**
 * Wraps a registered texture in a Surface; resize sets its buffer size, release frees both.
 */
public final class PlatformViewRenderTarget {
    private final FlutterRenderer.SurfaceTextureRegistryEntry texture;
    private final Surface surface;
    private int width;
    private int height;

    public PlatformViewRenderTarget(FlutterRenderer.SurfaceTextureRegistryEntry texture) {
        this.texture = texture;
        this.surface = new Surface(texture.surfaceTexture);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        texture.surfaceTexture.setDefaultBufferSize(width, height);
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

    public long getId() {
        return texture.id;
    }

    public void release() {
        surface.release();
        texture.release();
    }
}
