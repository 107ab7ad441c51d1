// Stand-in for CameraX's Camera2CameraControlImpl: its capture callbacks and session updates.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public class CameraController {
    public final CaptureCallbackSet sessionCallbacks = new CaptureCallbackSet();
    /** The id of the latest session configuration. */
    public long sessionUpdateId;

    /** Whether the result comes from a request tagged with this session update or a later one. */
    public static boolean isSessionUpdated(TotalCaptureResult result, long sessionUpdateId) {
        if (result.getRequest() == null) {
            return false;
        }
        Object tag = result.getRequest().getTag();
        return tag instanceof Long && (Long) tag >= sessionUpdateId;
    }

    public void updateSessionConfig() {
        sessionUpdateId++;
    }
}
