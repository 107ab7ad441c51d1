// Stand-in for the window-extensions loader; this device has no extensions, so no layout component.
package extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

import loading.ClassLoaderAdapter;

public final class ExtensionsLoader {
    public final ClassLoader loader;
    public final ClassLoaderAdapter adapter;

    public ExtensionsLoader(ClassLoader loader, ClassLoaderAdapter adapter) {
        this.loader = loader;
        this.adapter = adapter;
    }

    public WindowLayoutComponent getLayoutComponent() {
        return null;
    }
}
