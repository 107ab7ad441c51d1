// Stand-in for ExoPlayer's ExoPlayerImpl: its current timeline.
package player;

import media.PlaybackTimeline;

public interface PlayerEngine {
    PlaybackTimeline getCurrentTimeline();
}
