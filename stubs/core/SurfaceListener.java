// Stand-in for the media player engine's spherical view surface listener: the player it feeds.
package core;

import com.google.android.exoplayer2.ExoPlayerImpl;

public class SurfaceListener {
    public ExoPlayerImpl player;
}
