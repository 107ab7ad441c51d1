package webkit;

import java.util.HashMap;

/** The webview plugin's instance manager: the objects shared with Dart, by identifier. */
public class InstanceManager {
    public final HashMap<Long, Object> instances = new HashMap<>();

    /** Removes an object Dart disposed of; the callback is the API it was removed through. */
    public Object remove(Long identifier, InstanceCallback callback) {
        return instances.remove(identifier);
    }
}
