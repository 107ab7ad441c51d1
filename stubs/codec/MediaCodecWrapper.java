// Stand-in for ExoPlayer's synchronous MediaCodec adapter: it owns the started codec.
package codec;

import android.media.MediaCodec;

public final class MediaCodecWrapper implements CodecAdapter {
    public final MediaCodec codec;

    public MediaCodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
