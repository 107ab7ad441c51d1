// Stand-in for an EGL window surface on an output Surface: its display, surface and context.
package app.egl;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglWindow {
    public final Surface output;
    public EGLDisplay display;
    public EGLSurface surface;
    public EGLContext context;

    public EglWindow(Surface output) {
        this.output = output;
    }
}
