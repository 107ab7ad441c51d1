// Stand-in for the Flutter engine's ActivityPluginBinding: a = the activity, a(listener) adds an
// activity-result listener, addRequestPermissionsResultListener a permission-result listener,
// lifecycleOwner the handle on the activity's lifecycle.
package mc;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import uc.r_2;

public final class e_2 implements sc.b_2 {
    public final Activity a;
    /** The activity's lifecycle. */
    public final io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference lifecycleOwner = new io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference();
    private final LinkedHashSet<r_2> resultListeners = new LinkedHashSet<>();
    private final LinkedHashSet<engine.PermissionsResultListener> permissionListeners = new LinkedHashSet<>();

    public e_2(Activity activity) {
        this.a = activity;
    }

    public void a(r_2 listener) {
        resultListeners.add(listener);
    }

    public void addRequestPermissionsResultListener(engine.PermissionsResultListener listener) {
        permissionListeners.add(listener);
    }

    /** Hands a permission result to every listener; true when one handled it. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (engine.PermissionsResultListener listener : new ArrayList<>(permissionListeners)) {
            handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
        }
        return handled;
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
