// Stand-in for the Kotlin standard library's String.toIntOrNull under this name.
package text;

import kotlin.text.StringsKt;

public final class IntParser {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
