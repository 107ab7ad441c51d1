/*
 * Holds a violation policy: an allowed-violation set, empty by default, and an ordered
 * flag-to-penalty map; DEFAULT is one shared instance.
 */
package fragment.strictmode;

import java.util.LinkedHashMap;
import java.util.Set;

import collections.EmptySet;

public final class Policy {
    public static final Policy DEFAULT = new Policy();
    public final Set allowedViolations;
    public final LinkedHashMap flagsToPenalties = new LinkedHashMap();

    public Policy() {
        allowedViolations = EmptySet.INSTANCE;
    }
}
