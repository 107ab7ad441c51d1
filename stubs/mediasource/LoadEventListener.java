// Stand-in for ExoPlayer's MediaSourceEventListener.
package mediasource;

import source.PeriodId;

public interface LoadEventListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadData data);
}
