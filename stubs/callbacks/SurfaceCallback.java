// Stand-in for a Sentry event callback.
package callbacks;

import events.EventHolder;

public interface SurfaceCallback {
    void onEvent(EventHolder event);
}
