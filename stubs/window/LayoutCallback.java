// Stand-in for androidx.window's layout-change callback: the consumer of the window layouts.
package window;

import android.app.Activity;

import java.util.function.Consumer;

import layout.LayoutInfo;

public abstract class LayoutCallback {
    public Consumer<LayoutInfo> consumer;

    public abstract void onLayoutChanged(Activity activity, Object layoutInfo);
}
