// Stand-in for a text state object.
package text;

public final class TextState {
}
