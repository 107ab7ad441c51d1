// Stand-in for a CameraX state observable: its observers with their executors, and the state.
package encoding;

import java.util.LinkedHashMap;
import java.util.Map;

import profiles.ObservedValue;

public class ObservableRegistry {
    public final Map<Object, Object> observers = new LinkedHashMap<>();
    public final ObservedValue state = new ObservedValue();
}
