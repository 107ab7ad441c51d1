/*
 * Ties picture-in-picture tracking to one player at a time. attach records the player and
 * callback, notes whether the activity is already in PiP, and posts a runnable on a fresh
 * main-thread Handler; detach removes everything queued on that Handler. The plugin treats a
 * controller as active when player, handler and pipRunnable are all set.
 */
package app.videoplayer;

import android.os.Handler;
import android.os.Looper;

public final class PipModeController {
    public PipCallbackHolder callback;
    public Handler handler;
    public io.flutter.plugin.platform.n_2 pipRunnable;
    public final VideoPlayerPlugin plugin;
    public VideoPlayer player;
    public boolean wasInPip = false;

    public PipModeController(VideoPlayerPlugin videoPlayerPlugin) {
        this.plugin = videoPlayerPlugin;
    }

    public final void attach(VideoPlayer videoPlayer, PipCallbackHolder pipCallbackHolder) {
        // Attaching the same player again does nothing, even with a different callback.
        if (videoPlayer != this.player) {
            this.player = videoPlayer;
            this.callback = pipCallbackHolder;
            detach();
            this.wasInPip = this.plugin.activity.isInPictureInPictureMode();
            Handler handler = new Handler(Looper.getMainLooper());
            this.handler = handler;
            io.flutter.plugin.platform.n_2 runnable = new io.flutter.plugin.platform.n_2(this, 1);
            this.pipRunnable = runnable;
            handler.post(runnable);
        }
    }

    public final void detach() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        this.pipRunnable = null;
    }
}
