// Stand-in for Kotlin's mapOf(vararg pairs): an insertion-ordered map.
package ne;

import java.util.LinkedHashMap;
import java.util.Map;

import me.e_2;

public final class r_2 {
    public static Map O0(e_2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (e_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
