// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher: the window and period.
package mediasource;

import source.PeriodId;

public final class LoadEventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public LoadEventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
