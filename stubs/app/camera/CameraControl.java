// Stand-in for CameraX's CameraControl of one camera: the executor its work runs on.
package app.camera;

import java.util.concurrent.Executor;

public class CameraControl {
    public final Object executor;

    public CameraControl(Executor executor) {
        this.executor = executor;
    }
}
