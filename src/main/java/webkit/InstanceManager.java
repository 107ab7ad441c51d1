package webkit;

import java.util.HashMap;
import java.util.IdentityHashMap;

/**
 * The webview plugin's instance manager: the objects shared with Dart, by identifier. Dart numbers
 * the objects it creates; the host numbers its own from 65536.
 */
public class InstanceManager {
    public final HashMap<Long, Object> instances = new HashMap<>();
    final IdentityHashMap<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public void addDartCreatedInstance(Object instance, long identifier) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    /** The identifier of an object shared with Dart, giving the host's objects a new one. */
    public long identifierOf(Object instance) {
        Long identifier = identifiers.get(instance);
        if (identifier == null) {
            identifier = nextIdentifier++;
            instances.put(identifier, instance);
            identifiers.put(instance, identifier);
        }
        return identifier;
    }

    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    /** Removes an object Dart disposed of; the callback is the API it was removed through. */
    public Object remove(Long identifier, InstanceCallback callback) {
        Object instance = instances.remove(identifier);
        identifiers.remove(instance);
        return instance;
    }
}
