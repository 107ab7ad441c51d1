// Stand-in for androidx MediaRouter's route provider: its discovery request and the handler of
// its pending discovery update.
package mediarouter;

import android.os.Handler;
import android.os.Looper;

public class MediaRouteController {
    public Object discoveryRequest;
    public boolean pendingDiscoveryUpdate;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        pendingDiscoveryUpdate = false;
        return true;
    });
}
