// Stand-in for a registry of pending task callbacks.
package results;

import java.util.HashMap;
import java.util.Map;

public final class ResultRegistry {
    public static final Map<Object, Object> entries = new HashMap<>();
}
