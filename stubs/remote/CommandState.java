// Stand-in for a command view's state: the results by event id.
package remote;

import java.util.HashMap;
import java.util.Map;

public final class CommandState {
    public final Results results = new Results();

    public static final class Results {
        public final Map<Integer, CommandResult> entries = new HashMap<>();
    }
}
