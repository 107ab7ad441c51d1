// Stand-in for a merged class whose role called here is W0: lower-case an ASCII string.
package ad;

public final class f_2 {
    public static String W0(String text) {
        StringBuilder lower = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            lower.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return lower.toString();
    }
}
