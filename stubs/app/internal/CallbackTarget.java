// Stand-in for the media player library's AnalyticsListener: every event is a no-op unless the
// listener overrides it.
package app.internal;

import stats.DecoderStats;

public interface CallbackTarget {
    default void onEnabled() {
    }

    default void onDisabled() {
    }

    default void onConfigured(ConfigHolder eventTime) {
    }

    default void onStarted() {
    }

    default void onStopped() {
    }

    default void onStateChanged() {
    }

    default void onStatsReported(DecoderStats counters) {
    }

    default void onStatsChanged() {
    }

    default void onStatsReset() {
    }

    default void onPrepared() {
    }

    default void onReleased() {
    }

    default void onCleared() {
    }

    default void onClearFinished() {
    }

    default void onIdle() {
    }

    default void onAttached() {
    }

    default void onDetached() {
    }

    default void onCallback() {
    }
}
