// Stand-in for a Cast UI helper called when a seek bar drag ends (nothing to flush here).
package guard;

public final class Checks {
    public static void flush() {
    }
}
