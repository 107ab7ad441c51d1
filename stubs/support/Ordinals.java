// Stand-in for the Kotlin enum-ordinal helper: the 1-based ordinal of a constant is itself.
package support;

public final class Ordinals {
    public static int ordinal(int value) {
        return value;
    }
}
