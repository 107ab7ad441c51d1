// Stand-in for the media player engine's video renderer event dispatcher: its listener.
package video;

import com.google.android.exoplayer2.video.VideoSize;

public class VideoEventDispatcher {
    public interface Listener {
        void onDecoderReleased(String decoderName);

        void onSizeChanged(VideoSize size);

        void onCodecError(Exception error);
    }

    public Listener listener;
}
