// Stand-in for CameraX's camera-capture callback source of the flash state.
package camera;

public interface CameraControlDelegate {
    int getFlashState();
}
