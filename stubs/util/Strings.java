// Stand-in for an R8 string-concatenation helper.
package util;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
