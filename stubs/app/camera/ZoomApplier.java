// Stand-in for CameraX's ZoomControl.ZoomImpl.
package app.camera;

public interface ZoomApplier {
    void applyZoom(float zoomRatio, futures.Request request);
}
