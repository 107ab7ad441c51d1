// Stand-in for Firebase's Component: its name, types, dependencies, kind, factory and events.
package components;

import java.util.Set;

/**
 * Fields are stored as given without checks, unlike Firebase's component builder, which rejects a
 * missing factory.
 */
public final class ComponentSpec {
    public final String name;
    public final Set types;
    public final Set dependencies;
    public final int mode;
    public final int kind;
    public final Object factory;
    public final Set events;

    public ComponentSpec(String name, Set types, Set dependencies, int mode, int kind, Object factory, Set events) {
        this.name = name;
        this.types = types;
        this.dependencies = dependencies;
        this.mode = mode;
        this.kind = kind;
        this.factory = factory;
        this.events = events;
    }
}
