// Stand-in for Kotlin's mapOf(pair): a one-entry map.
package c0;

import java.util.Collections;
import java.util.Map;

public final class g_2 {
    public static Map h0(me.e_2 pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
