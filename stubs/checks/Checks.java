// Stand-in for the Kotlin runtime's Intrinsics helpers used under this name.
package checks;

public final class Checks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
