// Stand-in for CameraX's ScreenFlashListener.
package cameracore;

public interface FlashListener {
}
