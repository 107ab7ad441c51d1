// Stand-in for androidx MediaRouter's system route provider for session transfer.
package mediarouter;

import android.content.Context;

public final class SessionAdapter extends MediaRouteController {
    public final Context context;
    public final SessionCallback callback;

    public SessionAdapter(Context context, SessionCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
