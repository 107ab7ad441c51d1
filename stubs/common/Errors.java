// Stand-in for Guava's Objects.equal.
package common;

import java.util.Objects;

public final class Errors {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
