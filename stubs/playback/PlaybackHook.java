// Stand-in for a media player engine hook run at start.
package playback;

public interface PlaybackHook {
    void initialize();
}
