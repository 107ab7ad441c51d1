// Stand-in for the Flutter engine's ActivityPluginBinding: a = the activity, a(listener) adds an
// activity-result listener, addRequestPermissionsResultListener a permission-result listener,
// lifecycleOwner the handle on the activity's lifecycle.
package mc;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

public final class e_2 implements ActivityPluginBinding {
    public final Activity a;
    /** The activity's lifecycle. */
    public final io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference lifecycleOwner = new io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference();
    private final LinkedHashSet<ActivityResultListener> resultListeners = new LinkedHashSet<>();
    private final LinkedHashSet<RequestPermissionsResultListener> permissionListeners = new LinkedHashSet<>();

    public e_2(Activity activity) {
        this.a = activity;
    }

    public void a(ActivityResultListener listener) {
        resultListeners.add(listener);
    }

    public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
        permissionListeners.add(listener);
    }

    /** Hands a permission result to every listener; true when one handled it. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (RequestPermissionsResultListener listener : new ArrayList<>(permissionListeners)) {
            handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
        }
        return handled;
    }

    /** Hands a result to the listeners until one handles it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }
}
