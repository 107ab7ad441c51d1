// Stand-in for CameraX's EncoderImpl around a MediaCodec: states 1 CONFIGURED, 2 STARTED, 3 PAUSED,
// 4 STOPPING, 5 PENDING_START, 6 PENDING_START_PAUSED, 7 PENDING_RELEASE, 8 ERROR, 9 RELEASED.
package encoding;

import android.media.MediaCodec;

public class MediaEncoder {
    public int state = 1;
    public String tag = "Encoder";
    public Object input;
    public MediaCodec codec;
    public boolean sourceStopSignalled;
    public boolean flushedAfterStop;

    public void setState(int state) {
        this.state = state;
    }

    public void releaseInternal() {
        if (codec != null) {
            codec.release();
        }
        setState(9);
    }

    public void reset() {
        if (codec != null) {
            codec.reset();
        }
        flushedAfterStop = false;
    }

    /**
     * Starts from any state, unlike CameraX's EncoderImpl, which acts by its current state,
     * resuming from PAUSED and refusing once released.
     */
    public void start() {
        if (codec != null) {
            codec.start();
        }
        setState(2);
    }

    public void pause() {
        setState(3);
    }
}
