/*
 * Keeps the engine binding so that, when an activity attaches, it can build per-activity state (a
 * d_2) from the application context, the activity, the messenger and the activity binding.
 * pickMedia forwards picks to that state's PickerDelegate. The engine must attach before an
 * activity, because onAttachedToActivity reads pluginBinding. Detaching from the activity,
 * including for a config change, drops the state, and reattaching builds a new one.
 */
package picker;

import android.app.Application;
import android.support.v4.media.d_2;

import app.result.ResultCallback;

import com.google.android.material.datepicker.f_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;


/**
 * The image picker plugin: attached to an activity it sets up the picker's state for it (d_2's
 * second constructor: the delegate, its listeners and the picker API); pickMedia hands the pick
 * to the delegate.
 */
public final class PickerPlugin implements FlutterPlugin, ActivityAware {
    FlutterPluginBinding pluginBinding;
    d_2 activityState;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        pluginBinding = binding;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        pluginBinding = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // pluginBinding is null here if the engine has already detached, so this depends on
        // onAttachedToEngine having run first.
        activityState = new d_2(this, (Application) pluginBinding.applicationContext, binding.activity, pluginBinding.binaryMessenger, this, binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (activityState != null) {
            // The state's messenger field and null go to f_2.q before the state is dropped. A
            // second detach finds null and does nothing.
            f_2.q((BinaryMessenger) activityState.f, null);
            activityState = null;
        }
    }

    /**
     * A null allowMultiple counts as false, since only Boolean.TRUE passes the equals check.
     */
    public void pickMedia(Boolean allowMultiple, ResultCallback result) {
        // With no activity attached, the result gets an error at once and the delegate is never
        // reached.
        if (activityState == null) {
            result.onError(new IllegalStateException("no_activity: image_picker plugin requires a foreground activity."));
            return;
        }
        ((PickerDelegate) activityState.c).chooseMedia(Boolean.TRUE.equals(allowMultiple), result);
    }
}
