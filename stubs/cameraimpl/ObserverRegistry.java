// Stand-in for a CameraX registry of repeating-surface callbacks: the session config's callbacks
// and the registered listeners.
package cameraimpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ObserverRegistry {
    public final Config config = new Config();
    public final Set<Object> listeners = new HashSet<>();

    public static final class Config {
        public final List<Object> callbacks = new ArrayList<>();
    }
}
