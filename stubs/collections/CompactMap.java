// Stand-in for Play services' small-size map.
package collections;

import java.util.HashMap;

public final class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
