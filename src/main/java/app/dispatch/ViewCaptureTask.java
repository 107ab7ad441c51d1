/*
 * Captures a view's pixels for a Flutter Result once the view reports it is ready, polling on
 * Choreographer frames until then. Step 0 waits one frame and schedules step 1. Step 1 either
 * captures, when ready is set, or reads the view's CaptureGate and schedules step 0 carrying that
 * answer, so the gate is checked every second frame. Below Android 8.0 the view is drawn and
 * PNG-encoded; from 8.0 the window region is copied with PixelCopy.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Choreographer;
import android.view.PixelCopy;

import java.io.ByteArrayOutputStream;

import app.capture.CaptureGate;
import app.capture.CaptureView;

import io.flutter.plugin.common.MethodChannel.Result;

public final class ViewCaptureTask implements Runnable {
    /**
     * 0 means wait one frame; any other value means capture, or recheck the gate.
     */
    public final int step;
    public final boolean ready;
    public final CaptureView view;
    public final Result imageSink;
    public final Handler copyHandler;
    public final Handler spareHandler;

    public ViewCaptureTask(boolean ready, CaptureView view, Result imageSink, Handler copyHandler,
            Handler spareHandler, int step) {
        this.step = step;
        this.ready = ready;
        this.view = view;
        this.imageSink = imageSink;
        this.copyHandler = copyHandler;
        this.spareHandler = spareHandler;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                // wait one more frame before checking again
                Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(
                        new ViewCaptureTask(this.ready, this.view, this.imageSink, this.copyHandler, this.spareHandler, 1)));
                return;
            default:
                boolean canCapture = false;
                if (this.ready) {
                    // Below API 26 the view draws itself into an RGB_565 bitmap, which has no
                    // alpha, and PNG ignores the quality of 100.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        Bitmap bitmap = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.RGB_565);
                        this.view.draw(new Canvas(bitmap));
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        this.imageSink.success(stream.toByteArray());
                        return;
                    } else {
                        Bitmap bitmap2 = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
                        int[] location = new int[2];
                        this.view.getLocationInWindow(location);
                        int left = location[0];
                        int top = location[1];
                        // The copy rectangle is the view's bounds in window coordinates: a 200×100
                        // view at (10, 50) copies Rect(10, 50, 210, 150). The context must be an
                        // Activity, or the cast fails.
                        PixelCopy.request(((Activity) this.view.getContext()).getWindow(),
                                new Rect(left, top, this.view.getWidth() + left, this.view.getHeight() + top), bitmap2,
                                new PixelCopyCallback(0, bitmap2, this.imageSink), this.copyHandler);
                        return;
                    }
                }
                CaptureGate captureGate = this.view.captureGate;
                // Without a gate, canCapture stays false and polling continues.
                if (captureGate != null) {
                    canCapture = captureGate.isReady();
                }
                Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(
                        new ViewCaptureTask(canCapture, this.view, this.imageSink, this.copyHandler, this.spareHandler, 0)));
                return;
        }
    }
}
