// Stand-in for the media player engine's load queue: the keys submitted.
package loading;

import java.util.ArrayList;
import java.util.List;

public class LoadQueue {
    public final List<Object> keys = new ArrayList<>();

    public static void submit(LoadQueue queue, Object key) {
        queue.keys.add(key);
    }
}
