// Stand-in for the transcoding library's listener dispatcher: each event reaches the listener on
// the job's handler, and no progress after the job's end.
package jobs;

import android.os.Handler;

import app.transcode.CompressionProgressTask;

public final class TranscodeJob {
    public final TranscodeListener listener;
    public final Handler handler;
    /** Read and written on the handler's thread only. */
    private boolean ended;

    public TranscodeJob(TranscodeListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    /** progress runs from 0 to 1. */
    public void progress(double progress) {
        Runnable task = new CompressionProgressTask(this, progress);
        handler.post(() -> {
            if (!ended) {
                task.run();
            }
        });
    }

    public void completed(int successCode) {
        end(() -> listener.onTranscodeCompleted(successCode));
    }

    public void canceled() {
        end(listener::onTranscodeCanceled);
    }

    public void failed(Throwable exception) {
        end(() -> listener.onTranscodeFailed(exception));
    }

    private void end(Runnable event) {
        handler.post(() -> {
            ended = true;
            event.run();
        });
    }
}
