// Stand-in for the media player engine's AdPlaybackState.AdGroup.
package ads;

import android.net.Uri;

import app.internal.MediaComponentFactory;

import media.BundleCreator;
import media.Bundled;

public final class AdGroupEntry implements Bundled {
    public static final String KEY_TIME = "time";
    public static final String KEY_COUNT = "count";
    public static final String KEY_ORIGINAL_COUNT = "original_count";
    public static final String KEY_URIS = "uris";
    public static final String KEY_STATES = "states";
    public static final String KEY_DURATIONS = "durations";
    public static final String KEY_CONTENT_RESUME_OFFSET = "content_resume_offset";
    public static final String KEY_SERVER_SIDE_INSERTED = "server_side_inserted";
    public static final BundleCreator CREATOR = new MediaComponentFactory(20);

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    /**
     * No check here that states and uris have the same length; the engine's AdGroup constructor
     * rejects a mismatch.
     */
    public AdGroupEntry(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
