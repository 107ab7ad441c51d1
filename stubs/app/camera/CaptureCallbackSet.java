// Stand-in for CameraX's camera2 CameraCaptureCallbackSet: callbacks and the executor of each.
package app.camera;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CaptureCallbackSet {
    public final Set<Object> callbacks = new HashSet<>();
    public final Map<Object, Object> callbackExecutors = new HashMap<>();
}
