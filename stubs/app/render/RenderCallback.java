// Stand-in for the GL frame copier's setup lambda, run once an output window is attached.
package app.render;

import app.egl.EglWindow;

public final class RenderCallback {
    public final SurfaceRenderer renderer;
    public final int kind;
    public EglWindow attached;

    public RenderCallback(SurfaceRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }
}
