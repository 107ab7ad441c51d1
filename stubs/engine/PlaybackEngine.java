// Stand-in for the media player library's Player as the analytics SDK sees it (type only).
package engine;

public interface PlaybackEngine {
}
