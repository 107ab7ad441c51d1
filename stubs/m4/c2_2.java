// Stand-in for the media player engine's PlaybackParameters: the playback speed.
package m4;

public final class c2_2 {
    public final float speed;

    public c2_2(float speed) {
        this.speed = speed;
    }
}
