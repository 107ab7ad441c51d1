// Stand-in for CameraX's ImageCapture.ScreenFlash.
package camerainternal;

import cameracore.FlashListener;

public interface ScreenFlashHandler {
    void apply(long expirationTimeMillis, FlashListener listener);
}
