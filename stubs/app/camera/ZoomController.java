// Stand-in for CameraX's ZoomControl: whether the camera is active, its zoom state and the last
// published snapshot.
package app.camera;

import app.zoom.camera.ImmutableZoomState;

public class ZoomController {
    public boolean active;
    public Object zoomState = new RectLike();
    public Object zoomImpl;
    public Object cameraController;
    public ImmutableZoomState published;

    public void updateLiveData(ImmutableZoomState state) {
        published = state;
    }
}
