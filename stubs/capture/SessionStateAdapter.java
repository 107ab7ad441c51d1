// Stand-in for CameraX's camera2 session state callback adapter: the callback it forwards to.
package capture;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateAdapter {
    public final CameraCaptureSession.StateCallback delegate;

    public SessionStateAdapter(CameraCaptureSession.StateCallback delegate) {
        this.delegate = delegate;
    }
}
