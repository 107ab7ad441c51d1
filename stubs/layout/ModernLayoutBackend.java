// Stand-in for the window library's backend on extensions version 2 and up.
package layout;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class ModernLayoutBackend {
    public final WindowLayoutComponent component;

    public ModernLayoutBackend(WindowLayoutComponent component) {
        this.component = component;
    }
}
