// Stand-in for androidx.window's sidecar/extension compat: its callback and an activity's window
// layout (no folding features on this device).
package window;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public class ActivityWindowTracker {
    public LayoutCallback callback;

    public List<Object> getLayoutInfo(Activity activity) {
        return Collections.emptyList();
    }
}
