// Stand-in for the media player engine's PlaylistTimeline: the timelines of its sources.
package core;

import com.google.android.exoplayer2.Timeline;

public class PlaylistTimeline extends Timeline {
    public Timeline[] timelines = new Timeline[0];
}
