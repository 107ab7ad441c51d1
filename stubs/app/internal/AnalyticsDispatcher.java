// Stand-in for the media player library's analytics collector: the listeners it tells, the player
// and its period tracker, and the session errors it hands on.
package app.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.Registry;

import source.PeriodId;

public final class AnalyticsDispatcher implements playbackanalytics.AnalyticsSink {
    public final List<CallbackTarget> listeners = new CopyOnWriteArrayList<>();
    public Registry player;
    public PlaybackPeriodTracker periodTracker;
    public final List<Exception> sessionErrors = new ArrayList<>();

    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        sessionErrors.add(error);
    }
}
