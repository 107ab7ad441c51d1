/*
 * Runs the wrapped capture task once when its Choreographer frame arrives, ignoring the frame
 * time.
 */
package app.dispatch;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    public final Runnable task;

    public FrameCallbackAdapter(ViewCaptureTask task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}
