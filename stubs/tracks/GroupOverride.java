// Stand-in for the media player engine's TrackSelectionOverride.
package tracks;

import java.util.List;

import media.Bundled;

import source.TrackSet;

public final class GroupOverride implements Bundled {
    public static final String KEY_GROUP = "group";
    public static final String KEY_TRACKS = "tracks";

    public final TrackSet group;
    public final List<Integer> tracks;

    /**
     * Track indices are not range-checked against the group here, unlike the engine's class.
     */
    public GroupOverride(TrackSet group, List<Integer> tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
