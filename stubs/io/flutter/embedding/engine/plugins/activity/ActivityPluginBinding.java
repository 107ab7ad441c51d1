// Stand-in for the Flutter engine's ActivityPluginBinding: the activity, its activity-result and
// permission-result listeners, and lifecycleOwner, the handle on the activity's lifecycle.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ActivityPluginBinding {
    public final Activity activity;
    /** The activity's lifecycle. */
    public final io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference lifecycleOwner = new io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference();
    private final LinkedHashSet<ActivityResultListener> resultListeners = new LinkedHashSet<>();
    private final LinkedHashSet<RequestPermissionsResultListener> permissionListeners = new LinkedHashSet<>();

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public void addActivityResultListener(ActivityResultListener listener) {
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
