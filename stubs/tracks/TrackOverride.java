// Stand-in for the media player engine's DefaultTrackSelector.SelectionOverride.
package tracks;

import media.Bundled;

public final class TrackOverride implements Bundled {
    public static final String KEY_GROUP = "group";
    public static final String KEY_TRACKS = "tracks";
    public static final String KEY_TYPE = "type";

    public final int groupIndex;
    public final int type;
    public final int[] tracks;

    public TrackOverride(int groupIndex, int type, int[] tracks) {
        this.groupIndex = groupIndex;
        this.type = type;
        // The array is kept as given; the engine's class copies and sorts it.
        this.tracks = tracks;
    }
}
