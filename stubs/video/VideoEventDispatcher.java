// Stand-in for the media player engine's video renderer event dispatcher: its listener.
package video;

public class VideoEventDispatcher {
    public interface Listener {
        void onDecoderReleased(String decoderName);

        void onSizeChanged(u6.a0_2 size);

        void onCodecError(Exception error);
    }

    public Listener listener;
}
