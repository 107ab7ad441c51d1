// Stand-in for Guava's ImmutableMap.
package collect;

import java.util.AbstractMap;

import builders.MapBuilder;

public abstract class FixedMap extends AbstractMap<Object, Object> {
    public static MapBuilder builder() {
        return new MapBuilder();
    }
}
