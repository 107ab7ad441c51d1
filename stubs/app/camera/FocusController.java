// Stand-in for CameraX's FocusMeteringControl: the focus request waiting for its result.
package app.camera;

public class FocusController {
    public futures.Request pendingFocusRequest;
}
