// Stand-in for androidx.window's layout callback: the consumer of the window layouts.
package window;

import java.util.function.Consumer;

import layout.LayoutInfo;

public class LayoutCallback {
    public Consumer<LayoutInfo> consumer;
}
