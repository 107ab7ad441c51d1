// Stand-in for the media player engine's AdPlaybackState.
package ads;

import media.Bundled;

public final class AdPlan implements Bundled {
    public static final String KEY_GROUPS = "groups";
    public static final String KEY_POSITION = "position";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_REMOVED_COUNT = "removed_count";

    public final Object adsId;
    public final AdGroupEntry[] groups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    /**
     * Unlike the engine's class, no adGroupCount (groups plus removed groups) is derived here.
     */
    public AdPlan(Object adsId, AdGroupEntry[] groups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.groups = groups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
