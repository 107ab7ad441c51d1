// Stand-in for Guava's RegularImmutableMap: an unmodifiable map in insertion order.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A view of the passed map, so later changes to that map show here, unlike Guava's fixed maps.
 */
public final class ArrayFixedMap extends FixedMap {
    public static final ArrayFixedMap EMPTY = new ArrayFixedMap(new LinkedHashMap<>());

    private final Map<Object, Object> entries;

    public ArrayFixedMap(LinkedHashMap<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }
}
