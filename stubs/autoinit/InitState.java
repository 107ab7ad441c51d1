// Stand-in for Firebase Messaging's AutoInit: whether auto-init is on (the app's own setting, else
// the default app's data-collection setting, else enabled), and its owner.
package autoinit;

import app.core.Dispatcher;

public class InitState {
    public boolean enabled = true;
    public Boolean explicit;
    public Object owner;

    public InitState(Object owner) {
        this.owner = owner;
    }

    public boolean isEnabled() {
        if (explicit != null) {
            return explicit;
        }
        Dispatcher app = Dispatcher.apps.get(Dispatcher.DEFAULT_APP_NAME);
        return app == null ? enabled : app.dataCollectionEnabled;
    }
}
