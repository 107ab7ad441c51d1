// Stand-in for the media player engine's TrackGroupArray.
package source;

import media.Bundled;

public final class TrackSetArray implements Bundled {
    public static final String KEY_GROUPS = "groups";

    public final TrackSet[] groups;

    public TrackSetArray(TrackSet... groups) {
        this.groups = groups;
    }
}
