/*
 * Registers a method-channel handler and tracks the current activity across attach, detach and
 * configuration changes, so that a capture can find the activity's Flutter view. A call looks for
 * the first CaptureView among the content view's direct children and notes whether its capture
 * gate is ready. It then hands both to a ViewCaptureTask that runs on the next Choreographer frame
 * and answers the result.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.capture.CaptureView;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

/**
 * The screenshot plugin: "captureScreenshot" answers the attached activity's Flutter view as PNG
 * bytes, taken on a frame once the view's image can be read.
 */
public final class ScreenshotPlugin implements FlutterPlugin, ActivityAware, MethodCallHandler {
    MethodChannel channel;
    /**
     * Null between detachment and reattachment, so a call arriving then fails as if no view
     * existed.
     */
    Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.binaryMessenger, "plugins.flutter.io/integration_test");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.activity;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        // Any other method name is answered as not implemented.
        if (!call.method.equals("captureScreenshot")) {
            result.notImplemented();
            return;
        }
        CaptureView view = activity == null ? null : findFlutterView(activity);
        if (view == null) {
            result.error("Could not copy the pixels", "FlutterView is null", null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Read now, before the frame; a view without a capture gate counts as not ready.
        boolean ready = view.captureGate != null && view.captureGate.isReady();
        // The capture is deferred to the next frame callback instead of being done inside this
        // call.
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(new ViewCaptureTask(ready, view, result, main, main, 0)));
    }

    private static CaptureView findFlutterView(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // Only direct children are searched and the first CaptureView wins; a view nested deeper
        // gives null.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CaptureView) {
                return (CaptureView) content.getChildAt(i);
            }
        }
        return null;
    }
}
