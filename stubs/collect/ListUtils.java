// Stand-in for a library's array-to-list helper.
package collect;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
