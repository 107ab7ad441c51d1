// Stand-in for the media player engine's Tracks: X = the track groups.
package m4;

import java.util.ArrayList;
import java.util.List;

public final class y2_2 {
    public final e9.p0_2<x2_2> X;

    public y2_2(List<x2_2> groups) {
        this.X = new e9.p0_2<>(new ArrayList<>(groups));
    }
}
