// Stand-in for CameraX's SurfaceOutputImpl.
package processing;

import core.SurfaceOutput;

/**
 * close only sets closed here, while CameraX's close also completes the output's close future.
 */
public class SurfaceOutputImpl implements SurfaceOutput {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
