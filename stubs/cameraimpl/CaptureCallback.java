// Stand-in for CameraX's CameraCaptureCallback.
package cameraimpl;

public abstract class CaptureCallback {
}
