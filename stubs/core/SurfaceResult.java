// Stand-in for CameraX's SurfaceRequest.Result: 0 used successfully, 1 request cancelled, 2 invalid
// surface, 3 surface already provided, 4 will not provide a surface.
package core;

import android.view.Surface;

public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
