// Stand-in for the Kotlin runtime's string concatenation helper.
package helpers;

public final class Strings {
    public static String concat(String text, int value) {
        return text + value;
    }
}
