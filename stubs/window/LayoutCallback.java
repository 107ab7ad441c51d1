// Stand-in for androidx.window's layout-change callback.
package window;

import android.app.Activity;

public interface LayoutCallback {
    void onLayoutChanged(Activity activity, Object layoutInfo);
}
