// Stand-in for the Firebase backend's FirebaseApp: forName finds a named app, shutdown deletes it.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Dispatcher {
    public static final Map<String, Dispatcher> apps = new LinkedHashMap<>();

    public final String name;

    public Dispatcher(String name) {
        this.name = name;
    }

    public static Dispatcher forName(String name) {
        synchronized (apps) {
            Dispatcher app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void shutdown() {
        synchronized (apps) {
            if (apps.remove(name) == null) {
                throw new IllegalStateException("FirebaseApp " + name + " was deleted");
            }
        }
    }
}
