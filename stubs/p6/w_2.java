// Stand-in for the media player engine's TrackSelectionOverride: X = the track group, and the track
// it selects.
package p6;

import r5.j1_2;

public final class w_2 {
    public final j1_2 X;
    public final int track;

    public w_2(j1_2 group, int track) {
        this.X = group;
        this.track = track;
    }
}
