// Stand-in for CameraX's CameraControl.OperationCanceledException.
package cameracore;

public final class CanceledOperationException extends Exception {
    public CanceledOperationException(String message) {
        super(message);
    }
}
