// Stand-in for androidx's SimpleArrayMap: a plain map.
package collection;

import java.util.HashMap;

public final class ArrayBackedMap extends HashMap<Object, Object> {
}
