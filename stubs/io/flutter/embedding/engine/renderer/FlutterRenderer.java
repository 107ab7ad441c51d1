// Stand-in for the Flutter engine's FlutterRenderer as texture registry: each new entry has the
// next id.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicLong;

public final class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextId = new AtomicLong(0);

    public FlutterRenderer.SurfaceTextureRegistryEntry createSurfaceTexture() {
        return new FlutterRenderer.SurfaceTextureRegistryEntry(nextId.getAndIncrement());
    }

    // A texture id and its surface texture.
    public static final class SurfaceTextureRegistryEntry {
        public final long id;
        public final SurfaceTexture surfaceTexture;

        public SurfaceTextureRegistryEntry(long id) {
            this.id = id;
            this.surfaceTexture = new SurfaceTexture((int) id);
        }

        public void release() {
            surfaceTexture.release();
        }
    }
}
