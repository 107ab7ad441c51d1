// Stand-in for Firebase's factory wrapper that names the component it builds.
package factory;

import components.ComponentSpec;

public final class NamedComponentFactory {
    public final String name;
    public final ComponentSpec component;

    public NamedComponentFactory(String name, int kind, ComponentSpec component) {
        this.name = name;
        this.component = component;
    }
}
