// Stand-in for Play Core's service connection manager: its logger and the handler its
// connection work runs on.
package playcore;

import android.os.Handler;
import android.os.Looper;

import billing.PlayLogger;

public final class ServiceConnectionManager {
    public final PlayLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnectionManager(PlayLogger logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}
