package picker;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

/** Watches the lifecycle of the activity the image picker is attached to. */
public final class PickerLifecycleObserver implements LifecycleObserver {
    public final PickerPlugin plugin;
    public final Activity activity;

    public PickerLifecycleObserver(PickerPlugin plugin, Activity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }
}
