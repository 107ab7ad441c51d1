// Stand-in for the media player engine's ExoPlaybackException.
package m4;

public class q_2 extends Exception {
    public q_2(Throwable cause) {
        super(cause);
    }
}
