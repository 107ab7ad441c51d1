// Stand-in for the Kotlin runtime's Intrinsics helpers used under this name.
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNull(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static String joinWithPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
