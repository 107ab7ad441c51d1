// Stand-in for the media player engine's TrackGroup: X = length, Z = track type (1 audio, 2 video),
// h0 = the formats.
package r5;

import m4.t0_2;

public final class j1_2 {
    public final int X;
    public final int Z;
    public final t0_2[] h0;

    public j1_2(int type, t0_2... formats) {
        this.X = formats.length;
        this.Z = type;
        this.h0 = formats;
    }
}
