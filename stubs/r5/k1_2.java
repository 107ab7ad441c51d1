// Stand-in for the media player engine's TrackGroupArray: X = length, b(i) = group i.
package r5;

public final class k1_2 {
    public final int X;
    private final j1_2[] groups;

    public k1_2(j1_2... groups) {
        this.X = groups.length;
        this.groups = groups;
    }

    public j1_2 b(int index) {
        return groups[index];
    }
}
