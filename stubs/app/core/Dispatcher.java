// Stand-in for the Firebase backend's FirebaseApp: apps by name, each with the options it was
// created with and its two settings, kept in memory; forName finds an app, shutdown deletes it.
// A change of the default app's data-collection setting is published to its subscribers, each on
// its executor (the events library's delivery, DispatchTask kind 23).
package app.core;

import fragment.strictmode.DispatchTask;

import java.util.AbstractMap;
import java.util.concurrent.Executor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Dispatcher {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Map<String, Dispatcher> apps = new LinkedHashMap<>();
    static final List<Map.Entry<Object, Executor>> subscribers = new ArrayList<>();

    public final String name;
    public final Object options;
    public boolean dataCollectionEnabled = true;
    public boolean resourceManagementEnabled;

    public Dispatcher(String name, Object options) {
        this.name = name;
        this.options = options;
    }

    /** A new app under a name no app has yet. */
    public static Dispatcher initializeApp(Object options, String name) {
        synchronized (apps) {
            if (apps.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            Dispatcher app = new Dispatcher(name, options);
            apps.put(name, app);
            return app;
        }
    }

    public static synchronized void subscribe(Object handler, Executor executor) {
        subscribers.add(new AbstractMap.SimpleEntry<>(handler, executor));
    }

    public void setDataCollectionDefaultEnabled(boolean enabled) {
        dataCollectionEnabled = enabled;
        if (name.equals(DEFAULT_APP_NAME)) {
            List<Map.Entry<Object, Executor>> current;
            synchronized (Dispatcher.class) {
                current = new ArrayList<>(subscribers);
            }
            for (Map.Entry<Object, Executor> subscriber : current) {
                subscriber.getValue().execute(new DispatchTask(23, subscriber, enabled));
            }
        }
    }

    public static List<Dispatcher> getApps() {
        synchronized (apps) {
            return new ArrayList<>(apps.values());
        }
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
