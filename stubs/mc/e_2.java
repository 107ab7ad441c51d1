// Stand-in for the Flutter engine's ActivityPluginBinding: a = the activity, a(listener) adds an
// activity-result listener.
package mc;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import uc.r_2;

public final class e_2 implements sc.b_2 {
    public final Activity a;
    private final LinkedHashSet<r_2> resultListeners = new LinkedHashSet<>();

    public e_2(Activity activity) {
        this.a = activity;
    }

    public void a(r_2 listener) {
        resultListeners.add(listener);
    }

    /** Hands a result to the listeners until one handles it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (r_2 listener : new ArrayList<>(resultListeners)) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }
}
