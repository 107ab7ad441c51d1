// Stand-in for the media player engine's PlaylistTimeline: the timelines of its sources.
package core;

public class PlaylistTimeline extends m4.w2_2 {
    public m4.w2_2[] timelines = new m4.w2_2[0];
}
