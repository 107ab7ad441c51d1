/*
 * Matches a capture result whose autofocus mode equals afMode and that
 * CameraController.isSessionUpdated accepts for the stored timestamp. On a match it completes the
 * controller's pending focus request, if there is one, with null, clears that field and returns
 * true; any other result returns false and leaves the request untouched.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FocusModeMatcher implements CaptureResultMatcher {

    public final int afMode;
    public final long timestamp;
    public final FocusController controller;

    public FocusModeMatcher(int afMode, long timestamp, FocusController controller) {
        this.controller = controller;
        this.afMode = afMode;
        this.timestamp = timestamp;
    }


    @Override
    public boolean matches(TotalCaptureResult result) {
        FocusController controller1 = this.controller;
        controller1.getClass();
        if (result.get(CaptureResult.CONTROL_AF_MODE).intValue() == this.afMode) {
            if (CameraController.isSessionUpdated(result, this.timestamp)) {
                futures.Request request = controller1.pendingFocusRequest;
                if (request != null) {
                    request.complete(null);
                    // Clearing the field keeps a later matching result from completing the same
                    // request a second time.
                    controller1.pendingFocusRequest = null;
                }
                return true;
            }
        }

        return false;
    }

}
