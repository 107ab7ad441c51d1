// Stand-in for CameraX's EncoderImpl internal callback holder: the encoder it belongs to.
package encoding;

public final class EncoderCallbackHost {
    public final MediaEncoder encoder;

    public EncoderCallbackHost(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
