// Stand-in for androidx MediaRouter's global access: the router, used on the main thread only.
package mediarouter;

import android.os.Looper;

public final class CastContextManager {
    private static MediaRouterSession router;

    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public static synchronized MediaRouterSession getRouter() {
        if (router == null) {
            router = new MediaRouterSession(null);
        }
        return router;
    }
}
