// Stand-in for Play services' Preconditions (the members called under this name).
package preconditions;

public final class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
