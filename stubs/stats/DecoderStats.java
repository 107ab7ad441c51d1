// Stand-in for the media player library's DecoderCounters: passed to listeners as is.
package stats;

public class DecoderStats {
}
