// Stand-in for the media player engine's PlaybackInfo: the timeline, the playing period's id, the
// requested and the current position.
package core;

import com.google.android.exoplayer2.Timeline;

public class PlaybackState {
    /** MediaPeriodId: the period's uid; a sub-period is an ad. */
    public static class PeriodId {
        public Object uid;
        public boolean subPeriod;

        public boolean isSubPeriod() {
            return subPeriod;
        }
    }

    public Timeline timeline;
    public PeriodId periodId;
    public long requestedPosition;
    public long position;
}
