// Stand-in for the window library's backend on extensions version 1.
package layout;

import androidx.window.extensions.layout.WindowLayoutComponent;

import loading.ClassLoaderAdapter;

public final class LegacyLayoutBackend {
    public final WindowLayoutComponent component;
    public final ClassLoaderAdapter adapter;

    public LegacyLayoutBackend(WindowLayoutComponent component, ClassLoaderAdapter adapter) {
        this.component = component;
        this.adapter = adapter;
    }
}
