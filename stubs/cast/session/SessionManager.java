// Stand-in for the Cast framework's SessionManager, with the media router's discovery of
// receivers. The receivers on the network are only those the host (a test, the example) puts
// there: none is invented. Selecting a discovered one starts a session with it, established when
// the main looper next runs.
package cast.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionManager {
    public static final String CATEGORY = "com.google.android.gms.cast.CATEGORY_CAST";

    public final Context context;
    /** The receivers on the network: id to name. */
    public final Map<String, String> network = new LinkedHashMap<>();
    private boolean discovering;
    private CastSession current;

    public SessionManager(Context context) {
        this.context = context;
    }

    public void startDiscovery() {
        discovering = true;
    }

    public void stopDiscovery() {
        discovering = false;
    }

    /** The receivers discovery finds: those on the network while it runs. */
    public Map<String, String> getRoutes() {
        return discovering ? new LinkedHashMap<>(network) : Collections.emptyMap();
    }

    /** Ends the current session and starts one with the route; an undiscovered route starts none. */
    public void selectRoute(String routeId) {
        if (!getRoutes().containsKey(routeId)) {
            return;
        }
        endCurrentSession(true);
        CastSession session = new CastSession(context, CATEGORY, routeId, null, this, null);
        current = session;
        new Handler(Looper.getMainLooper()).post(() -> session.connected = current == session);
    }

    public CastSession getCurrentSession() {
        return current;
    }

    public void endCurrentSession(boolean stopCasting) {
        if (current != null) {
            current.connected = false;
            current = null;
        }
    }
}
