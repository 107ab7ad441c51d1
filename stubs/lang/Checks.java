// Stand-in for the Kotlin runtime's string concatenation under this name: a prefix and a value.
package lang;

public final class Checks {
    public static String joinWithPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
