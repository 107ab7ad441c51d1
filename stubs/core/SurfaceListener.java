// Stand-in for the media player engine's spherical view surface listener: the player it feeds.
package core;

public class SurfaceListener {
    public m4.i0_2 player;
}
