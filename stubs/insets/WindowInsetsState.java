// Stand-in for androidx's WindowInsetsCompat: the top inset and its implementation.
package insets;

public final class WindowInsetsState {
    public final int topInset;
    public final InsetsDelegate delegate;

    public WindowInsetsState(int topInset, InsetsDelegate delegate) {
        this.topInset = topInset;
        this.delegate = delegate;
    }

    public int getTopInset() {
        return topInset;
    }
}
