// Stand-in for the analytics SDK's feature flags: analyticsEnabled (on).
package tracking;

import core.LazyValue;

public final class TrackingFlags {
    public static final LazyValue analyticsEnabled = new LazyValue(() -> Boolean.TRUE);
}
