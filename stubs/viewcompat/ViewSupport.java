// Stand-in for androidx ViewCompat's table of per-view values.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap tags = new WeakHashMap();
}
