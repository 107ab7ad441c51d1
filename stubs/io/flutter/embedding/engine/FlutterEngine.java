// Stand-in for the Flutter engine: its messenger, texture and platform-view registries, and the
// plugins attached to it and to the activity.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import engine.MessageDispatcher;

import io.flutter.embedding.engine.renderer.m_2;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;

public final class FlutterEngine {
    public final MessageDispatcher dartMessenger = new MessageDispatcher();
    public final uc.f_2 messenger = dartMessenger;
    public final m_2 renderer = new m_2();
    public final PlatformViewRegistry platformViews = new PlatformViewRegistry();
    public final List<rc.b_2> plugins = new ArrayList<>();
    private final rc.a_2 binding;
    private mc.e_2 activityBinding;

    public FlutterEngine(Context context) {
        binding = new rc.a_2(context.getApplicationContext(), messenger, renderer, platformViews);
    }

    public void add(rc.b_2 plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        if (activityBinding != null && plugin instanceof sc.a_2) {
            ((sc.a_2) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        activityBinding = new mc.e_2(activity);
        for (rc.b_2 plugin : plugins) {
            if (plugin instanceof sc.a_2) {
                ((sc.a_2) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (rc.b_2 plugin : plugins) {
            if (plugin instanceof sc.a_2) {
                ((sc.a_2) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return activityBinding != null && activityBinding.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return activityBinding != null && activityBinding.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void destroy() {
        for (rc.b_2 plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}
