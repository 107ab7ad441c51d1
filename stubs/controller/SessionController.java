// Stand-in for the Cast framework's media session controller of one cast session: the context,
// the options and the router it works with.
package controller;

import android.content.Context;

import cast.session.CastMediaOptions;

public final class SessionController {
    public final Context context;
    public final CastMediaOptions options;
    public final Object router;

    public SessionController(Context context, CastMediaOptions options, Object router) {
        this.context = context;
        this.options = options;
        this.router = router;
    }
}
