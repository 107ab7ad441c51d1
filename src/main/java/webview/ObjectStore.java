package webview;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * The camera plugin's instance manager: the objects Dart and the host share, by identifier. Dart
 * numbers the objects it creates; the host numbers its own from 65536. Each object is held strongly
 * until Dart disposes of its identifier, and weakly after that.
 */
public final class ObjectStore {
    private static final long MIN_HOST_CREATED_IDENTIFIER = 65536;

    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    public final HashMap<Long, WeakReference<Object>> weakReferences = new HashMap<>();
    public final HashMap<Long, Object> strongReferences = new HashMap<>();
    public final HashMap<WeakReference<Object>, Long> instances = new HashMap<>();
    private long nextIdentifier = MIN_HOST_CREATED_IDENTIFIER;
    private boolean closed;

    /** Adds an object Dart created under Dart's identifier. */
    public void put(Long identifier, Object instance) {
        verify();
        add(instance, identifier);
    }

    /** Adds an object the host created and returns its new identifier. */
    public long add(Object instance) {
        verify();
        long identifier = nextIdentifier++;
        add(instance, identifier);
        return identifier;
    }

    private void add(Object instance, long identifier) {
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (weakReferences.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        WeakReference<Object> reference = new WeakReference<>(instance);
        identifiers.put(instance, identifier);
        weakReferences.put(identifier, reference);
        instances.put(reference, identifier);
        strongReferences.put(identifier, instance);
    }

    /** The identifier of an object, holding it strongly again; null when it was never added. */
    public Long getIdentifierForStrongReference(Object instance) {
        verify();
        Long identifier = identifiers.get(instance);
        if (identifier != null) {
            strongReferences.put(identifier, instance);
        }
        return identifier;
    }

    public Object get(Long identifier) {
        verify();
        WeakReference<Object> reference = weakReferences.get(identifier);
        return reference == null ? null : reference.get();
    }

    /** Warns when the store is used after the plugin let go of it. */
    public void verify() {
        if (closed) {
            Log.w("ObjectStore", "The instance manager was used after the plugin was detached.");
        }
    }

    public void close() {
        closed = true;
    }
}
