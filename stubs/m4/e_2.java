// Stand-in for the media player engine's BasePlayer: i = isPlaying, m = seek within the current
// item (command, position in ms).
package m4;

public abstract class e_2 implements i2_2 {
    public abstract boolean i();

    public abstract void m(int command, long positionMs);
}
