// Stand-in for Kotlin's StringsKt helpers used under this name.
package text;

public final class Texts {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
