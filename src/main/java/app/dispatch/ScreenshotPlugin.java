package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.capture.CaptureView;

import channel.MethodCall;
import channel.MethodCallHandler;

import uc.o_2;
import uc.p_2;

/**
 * The screenshot plugin: "captureScreenshot" answers the attached activity's Flutter view as PNG
 * bytes, taken on a frame once the view's image can be read.
 */
public final class ScreenshotPlugin implements rc.b_2, sc.a_2, MethodCallHandler {
    p_2 channel;
    Activity activity;

    @Override
    public void onAttachedToEngine(rc.a_2 binding) {
        channel = new p_2(binding.b, "plugins.flutter.io/integration_test");
        channel.b(this);
    }

    @Override
    public void onDetachedFromEngine(rc.a_2 binding) {
        channel.b(null);
    }

    @Override
    public void onAttachedToActivity(sc.b_2 binding) {
        activity = ((mc.e_2) binding).a;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(sc.b_2 binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, o_2 result) {
        if (!call.method.equals("captureScreenshot")) {
            result.b();
            return;
        }
        CaptureView view = activity == null ? null : findFlutterView(activity);
        if (view == null) {
            result.a("Could not copy the pixels", "FlutterView is null", null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        boolean ready = view.captureGate != null && view.captureGate.isReady();
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(new ViewCaptureTask(ready, view, result, main, main, 0)));
    }

    private static CaptureView findFlutterView(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CaptureView) {
                return (CaptureView) content.getChildAt(i);
            }
        }
        return null;
    }
}
