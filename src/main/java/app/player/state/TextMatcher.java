/*
 * Abstract single-method test of whether a string matches, implemented here by StringMatcher.
 */
package app.player.state;

public abstract class TextMatcher {
    public abstract boolean matches(String text);
}
