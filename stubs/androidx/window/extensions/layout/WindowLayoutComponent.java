// Stand-in for the window-extensions layout component of a foldable device; no device offers one.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
