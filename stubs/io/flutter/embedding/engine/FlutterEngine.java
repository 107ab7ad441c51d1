// Stand-in for the Flutter engine: its messenger, texture and platform-view registries, its own
// channels (served by the engine code the app holds), and the plugins attached to it and to the
// activity.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.format.DateFormat;

import android.view.ViewGroup;

import app.bridge.DispatchHandler;
import app.bridge2.ProxyHandler;
import app.platform.channel.NavigationChannel;
import app.platform.channel.SettingsChannel;

import com.google.firebase.messaging.v_2;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.view.AccessibilityBridge;

import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mouse.MouseCursorHandler;

public final class FlutterEngine {
    public final DartMessenger dartMessenger = new DartMessenger();
    public final BinaryMessenger messenger = new DispatchHandler(dartMessenger);
    public final FlutterRenderer renderer = new FlutterRenderer();
    public final PlatformViewRegistry platformViews = new PlatformViewRegistry();
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    public final SettingsChannel settings;
    private final ProxyHandler system;
    public final PlatformViewsController platformViewsController;
    private final v_2 accessibility;
    private final MethodChannel mouseCursor;
    private final FlutterPluginBinding binding;
    private ActivityPluginBinding activityBinding;

    public FlutterEngine(Context context) {
        binding = new FlutterPluginBinding(context.getApplicationContext(), messenger, renderer, platformViews);
        new NavigationChannel(messenger, 1);
        new NavigationChannel(messenger, 2);
        settings = new SettingsChannel(messenger);
        system = new ProxyHandler(messenger);
        platformViewsController = new PlatformViewsController(messenger, platformViews);
        accessibility = new v_2(messenger, "flutter/accessibility", StandardMessageCodec.INSTANCE, null);
        mouseCursor = new MethodChannel(messenger, "flutter/mousecursor");
    }

    /**
     * Shows Dart's UI in the view: its platform views go there, the mouse-cursor channel sets its
     * pointer and the accessibility channel speaks through it.
     */
    public void attachToView(ViewGroup view) {
        platformViewsController.attach(view.getContext(), view, renderer);
        DispatchHandler cursor = new DispatchHandler(new MouseCursorHandler(view), 6);
        mouseCursor.setMethodCallHandler((call, result) -> {
            if (!call.method.equals("activateSystemCursor")) {
                result.notImplemented();
                return;
            }
            cursor.setMouseCursor((String) ((Map) call.arguments).get("kind"));
            result.success(null);
        });
        accessibility.k0(new DispatchHandler(new v_2(accessibility, new a_2(new AccessibilityBridge(view))), 9));
    }

    /** Tells Dart the system is short of memory. */
    public void sendMemoryPressureWarning() {
        HashMap<String, Object> message = new HashMap<>();
        message.put("type", "memoryPressure");
        ((v_2) system.delegate).j0(message, null);
    }

    /** Tells Dart the user's text scale, clock format and brightness, as the activity has them. */
    public void sendSettings(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // Only these three keys go out, while Flutter's own settings message carries more, such as
        // brieflyShowPassword.
        HashMap<String, Object> message = new HashMap<>();
        message.put("textScaleFactor", configuration.fontScale);
        message.put("alwaysUse24HourFormat", DateFormat.is24HourFormat(activity));
        boolean dark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        message.put("platformBrightness", dark ? "dark" : "light");
        settings.channel.j0(message, null);
    }

    /**
     * A plugin added twice is attached twice here; Flutter's registry skips a plugin whose class
     * it already holds.
     */
    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        activityBinding = new ActivityPluginBinding(activity);
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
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

    /**
     * Only the plugins are detached here; Flutter's destroy also shuts down the Dart executor, the
     * renderer and the native engine.
     */
    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}
