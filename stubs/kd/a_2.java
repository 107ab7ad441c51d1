// Stand-in for the media player engine's Assertions.
package kd;

public final class a_2 {
    /** checkState */
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
