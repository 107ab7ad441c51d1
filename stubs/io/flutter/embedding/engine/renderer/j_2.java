// Stand-in for the Flutter engine's SurfaceTextureEntry: a = the texture id, b = its surface texture.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

public final class j_2 {
    public final long a;
    public final SurfaceTexture b;

    public j_2(long id) {
        this.a = id;
        this.b = new SurfaceTexture((int) id);
    }

    public void release() {
        b.release();
    }
}
