// Stand-in for the GL helper library's EGL surface (only held).
package surface;

public class RenderSurface {
}
