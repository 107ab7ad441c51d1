// Stand-in for the media player engine's Tracks.Group: Y = the track group.
package m4;

public final class x2_2 {
    public final r5.j1_2 Y;

    public x2_2(r5.j1_2 group) {
        this.Y = group;
    }
}
