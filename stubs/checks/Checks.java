// Stand-in for the Kotlin runtime's Intrinsics under this name (the members called).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    /** checkNotNullParameter */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
