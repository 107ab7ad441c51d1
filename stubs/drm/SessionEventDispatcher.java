// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher: the window and period.
package drm;

import source.PeriodId;

public final class SessionEventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public SessionEventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
