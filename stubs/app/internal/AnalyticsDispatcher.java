// Stand-in for ExoPlayer's DefaultAnalyticsCollector: the player, its period tracker and the
// session errors it hands on.
package app.internal;

import java.util.ArrayList;
import java.util.List;

import media.Registry;

import source.PeriodId;

public class AnalyticsDispatcher implements playbackanalytics.AnalyticsSink {
    public Registry player;
    public PlaybackPeriodTracker periodTracker;
    public final List<Exception> sessionErrors = new ArrayList<>();

    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        sessionErrors.add(error);
    }
}
