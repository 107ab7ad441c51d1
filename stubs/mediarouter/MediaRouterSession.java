// Stand-in for androidx MediaRouter's global router: transfer options, the providers, the
// discovery request and the callback dispatcher.
package mediarouter;

import android.content.Context;

import com.google.android.gms.internal.cast.o_2;

import java.util.ArrayList;
import java.util.List;

public final class MediaRouterSession {
    public final Context context;
    public TransferOptions params;
    public SessionAdapter provider;
    public Object discoveryRequest;
    public final List<MediaRouteController> providers = new ArrayList<>();
    public final HandlerQueue handlerQueue = new HandlerQueue(this::refreshRoutes);
    public final CallbackHandler callbackHandler = new CallbackHandler();
    public o_2 transferListener;

    public MediaRouterSession(Context context) {
        this.context = context;
    }

    public boolean isTransferEnabled() {
        return params != null && params.sessionTransferEnabled;
    }

    public void addProvider(MediaRouteController controller, boolean treatAsSystemRoute) {
        providers.add(controller);
    }

    public void removeProvider(MediaRouteController controller) {
        providers.remove(controller);
    }

    /**
     * Does nothing here, while androidx's router refreshes its routes from its providers.
     */
    public void refreshRoutes() {
    }
}
