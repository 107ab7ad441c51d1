// Stand-in for a player controller: its time offset, refreshed on demand.
package playback;

public class PlaybackController {
    public static int counter;
    public long timeOffset;

    public void refresh(boolean force) {
    }
}
