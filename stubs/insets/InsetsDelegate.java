// Stand-in for androidx's WindowInsetsCompat.Impl.
package insets;

public interface InsetsDelegate {
    boolean isConsumed();
}
