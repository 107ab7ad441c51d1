// Stand-in for CameraX's Camera2CameraControlImpl.CaptureResultListener.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultMatcher {
    boolean matches(TotalCaptureResult result);
}
