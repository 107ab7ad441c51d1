/*
 * Text test with two modes chosen by the constructor: a stored string compared without regard to
 * case, or a regex pattern searched for anywhere in the text.
 */
package app.player.state;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.text.CharsKt;

public final class StringMatcher extends TextMatcher {
    /**
     * 0 comes from the string constructor and 1 from the pattern constructor; any value other than
     * 0 takes the regex branch.
     */
    public final int kind;
    public final Serializable value;

    public StringMatcher(String value) {
        this.kind = 0;
        this.value = value;
    }

    @Override
    public final boolean matches(String text) {
        int kind = this.kind;
        boolean fallback = false;
        Serializable value = this.value;
        switch (kind) {
            case 0:
                {
                    // Case-insensitive equality with the stored string.
                    String other = (String) value;
                    // Both instanceof checks pass only for non-null values, so this is a plain
                    // equalsIgnoreCase, e.g. "Abc" against "aBC" gives true.
                    if (text instanceof String && other instanceof String) {
                        if (text != null) {
                            return text.equalsIgnoreCase(other);
                        }
                        if (other != null) {
                            return fallback;
                        }
                    } else if (text != other) {
                        if (text != null && other != null && text.length() == other.length()) {
                            int length = text.length();
                            for (int i = 0; i < length; i++) {
                                if (!CharsKt.equals(text.charAt(i), other.charAt(i), true)) {
                                    return fallback;
                                }
                            }
                            return true;
                        }
                        return fallback;
                    }
                    return true;
                }
            default:
                // Regex search anywhere in the text.
                return text != null ? ((Pattern) value).matcher(text).find() : fallback;
        }
    }

    public StringMatcher(Pattern pattern) {
        this.kind = 1;
        this.value = pattern;
    }
}
