// Stand-in for the Cast framework's CastSession (R8 merged its Session base into it): a session
// with one receiver, its remote media client while connected, and its binder interface.
package cast.session;

import android.content.Context;
import android.os.Binder;

import controller.SessionController;
import remote.RemoteObject;

public final class CastSession {
    public final Context context;
    public final String category;
    public final String sessionId;
    public final CastMediaOptions options;
    public final Object router;
    public final SessionController controller;
    boolean connected;
    private final session.SessionManager remoteMediaClient = new session.SessionManager();
    private final Binder binder = new Binder();

    public CastSession(Context context, String category, String sessionId, CastMediaOptions options, Object router,
                       SessionController controller) {
        this.context = context;
        this.category = category;
        this.sessionId = sessionId;
        this.options = options;
        this.router = router;
        this.controller = controller;
    }

    public boolean isConnected() {
        return connected;
    }

    public session.SessionManager getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    public RemoteObject toRemoteObject() {
        return () -> binder;
    }
}
