// Stand-in for CameraX's ImageCaptureException.
package imaging;

/**
 * No error code here, unlike CameraX's.
 */
public final class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
