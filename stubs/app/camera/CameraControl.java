// Stand-in for CameraX's CameraControl of one camera: the executor its work runs on, and focusing
// and metering on the camera it is bound to.
package app.camera;

import core.Camera;
import core.FocusMeteringAction;

import java.util.concurrent.Executor;

import permissions.PermissionState;

public class CameraControl {
    public final Object executor;
    public final Camera camera;

    public CameraControl(Executor executor, Camera camera) {
        this.executor = executor;
        this.camera = camera;
    }

    /** Focuses on the action's metering points: that succeeds when the camera opens and there are points. */
    public PermissionState startFocusAndMetering(FocusMeteringAction action) {
        return new PermissionState(camera.canOpen() && !action.meteringPoints.isEmpty());
    }
}
