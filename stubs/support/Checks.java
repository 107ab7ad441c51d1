// Stand-in for the Kotlin runtime's helpers under this name: parameter and null checks, a char
// comparison, and a coroutine scope on a dispatcher.
package support;

import scopes.BoundScope;

public final class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean charEquals(char first, char second, boolean ignoreCase) {
        return first == second || ignoreCase && (Character.toUpperCase(first) == Character.toUpperCase(second) || Character.toLowerCase(first) == Character.toLowerCase(second));
    }

    public static BoundScope createScope(Object dispatcher) {
        return new BoundScope(dispatcher);
    }
}
