// Stand-in for Guava's ImmutableMap.Builder: a key put twice is an error.
package builders;

import collect.ArrayFixedMap;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public MapBuilder put(Object key, Object value) {
        // This stub throws on the second put, whereas Guava's builder takes the duplicate and
        // throws only when built.
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    public ArrayFixedMap build() {
        return new ArrayFixedMap(entries);
    }
}
