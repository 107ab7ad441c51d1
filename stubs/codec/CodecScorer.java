// Stand-in for the media player engine's MediaCodecUtil.ScoreProvider.
package codec;

public interface CodecScorer {
    int compareDecoderPriority(Object codecInfo);
}
