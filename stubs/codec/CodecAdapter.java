// Stand-in for ExoPlayer's MediaCodecAdapter.
package codec;

public interface CodecAdapter {
}
