// Stand-in for the Kotlin runtime's Intrinsics under this name; it hands on to kotlin-stdlib. W0 is
// another role of this merged class: lower-case an ASCII string.
package ad;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    /** checkNotNullExpressionValue */
    public static void x(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void y(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwUninitializedPropertyAccessException */
    public static void S0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static String W0(String text) {
        StringBuilder lower = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            lower.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return lower.toString();
    }
}
