// Stand-in for the Kotlin runtime's Intrinsics.checkNotNullParameter, under this name.
package lang;

public final class Checks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
