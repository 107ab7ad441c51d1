// Stand-in for Kotlin's EmptyMap.
package ne;

import java.util.Collections;
import java.util.Map;

public final class p_2 {
    public static final Map X = Collections.emptyMap();
}
