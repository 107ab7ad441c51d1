// Stand-in for the Kotlin runtime's listOf over an array: a read-only list of its items.
package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public static <T> List<T> toListUnmodifiable(T[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
