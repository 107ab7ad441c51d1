// Stand-in for Kotlin's joinToString$default: the mask bits 2 and 4 leave prefix and postfix at "",
// 8 and 16 the limit and its truncation at none.
package ne;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    public static String Z(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder text = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                text.append(separator);
            }
            text.append(transform != null ? transform.invoke(item) : item);
        }
        return text.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
