// Stand-in for Gson's default collection constructors: 0 a sorted map, 1 a sorted set, other a
// list.
package constructors;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

public final class DefaultCollectionConstructor implements ObjectConstructor {
    public final int kind;

    public DefaultCollectionConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new TreeMap<>();
            case 1:
                return new TreeSet<>();
            default:
                return new ArrayList<>();
        }
    }
}
