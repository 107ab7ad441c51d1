/*
 * Timer task that checks whether a PlaybackMonitor's state has a decoder and reports a
 * PlaybackError when it does not. It holds the monitor and its timer only through weak references.
 * Once the monitor has been collected, the next run cancels and purges the timer.
 */
package app.player.state;

import config.DebugConfig;
import errors.PlaybackError;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public final class WatchdogTask extends TimerTask {
    public final WeakReference watchdogRef;
    public final WeakReference timerRef;

    public WatchdogTask(PlaybackMonitor watched, Timer timer) {
        this.watchdogRef = new WeakReference(watched);
        this.timerRef = new WeakReference(timer);
    }

    @Override
    public final void run() {
        PlaybackMonitor watched = (PlaybackMonitor) this.watchdogRef.get();
        if (watched != null) {
            try {
                boolean hasDecoder = watched.state.hasDecoder();
                if (!hasDecoder) {
                    PlaybackError error = new PlaybackError(null, 15);
                    watched.reportError(error);
                }
            } catch (Throwable error) {
                Boolean enabled = DebugConfig.enabled;
                watched.handleFailure();
            }
        } else {
            // The monitored object is gone, so stop the timer.
            Timer timer = (Timer) this.timerRef.get();
            // The timer may also have been collected, in which case there is nothing left to stop.
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
        }
    }
}
