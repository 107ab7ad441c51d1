// Stand-in for ExoPlayer's DecoderReuseEvaluation.
package decoding;

public final class ReuseEvaluation {
}
