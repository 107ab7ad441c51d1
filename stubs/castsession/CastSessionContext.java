// Stand-in for the Cast SDK's CastContext as its session analytics see it: the context, its API
// client, options and helpers.
package castsession;

import android.content.Context;

import castlog.Logger;

import com.google.android.gms.internal.cast.y0_2;

public final class CastSessionContext {
    public static final Logger LOGGER = new Logger("CastContext");

    public final Context context;
    public final y0_2 castClient;
    public final Object castOptions;
    public final Object routeHelper;
    public final Object sessionHelper;

    public CastSessionContext(Context context, y0_2 castClient, Object castOptions, Object routeHelper, Object sessionHelper) {
        this.context = context;
        this.castClient = castClient;
        this.castOptions = castOptions;
        this.routeHelper = routeHelper;
        this.sessionHelper = sessionHelper;
    }
}
