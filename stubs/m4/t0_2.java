// Stand-in for the media player engine's Format: X = id, j0 = average bitrate, l0 = bitrate (the
// peak one where known, else the average), u0 = width, v0 = height; -1 where unknown.
package m4;

public final class t0_2 {
    public String X;
    public int j0 = -1;
    public int l0 = -1;
    public int u0 = -1;
    public int v0 = -1;
}
