// Stand-in for CameraX's camera2 RequestMonitor: the requests not yet done.
package requests;

import java.util.ArrayList;
import java.util.List;

public final class RequestTracker {
    public final List<Object> pending = new ArrayList<>();
}
