// Stand-in for CameraX's ZoomState.
package core;

public interface ZoomStateView {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}
