// Stand-in for a GL frame copier: copies a SurfaceTexture's frames onto an output window.
package app.render;

import app.egl.EglWindow;
import app.egl.TextureDrawer;

public final class SurfaceRenderer {
    public EglWindow eglWindow;
    public TextureDrawer drawer;
    public int textureId;

    /** Lets go of the output window. */
    public void release() {
        eglWindow = null;
    }

    /** Makes the window current and lets the callback set up its GL objects. */
    public static void attach(EglWindow window, RenderCallback callback) {
        callback.attached = window;
    }
}
