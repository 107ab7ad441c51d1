// Stand-in for CameraX's ZoomStateImpl: the mutable zoom values (also used as their lock).
package app.camera;

public class RectLike {
    public float zoomRatio = 1.0F;
    public float maxZoomRatio = 1.0F;
    public float minZoomRatio = 1.0F;
    public float linearZoom;

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }
}
