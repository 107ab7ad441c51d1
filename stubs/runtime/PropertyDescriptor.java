// Stand-in for Kotlin's PropertyReference: a property of a class by name and signature.
package runtime;

import delegation.DelegatedProperty;

public final class PropertyDescriptor implements DelegatedProperty {
    public final Class owner;
    public final String name;
    public final String signature;

    public PropertyDescriptor(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
