// Stand-in for ExoPlayer's DrmSessionEventListener.
package drm;

import source.PeriodId;

public interface SessionEventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
