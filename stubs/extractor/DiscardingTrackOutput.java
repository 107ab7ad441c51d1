// Stand-in for ExoPlayer's DiscardingTrackOutput: a track whose samples are dropped.
package extractor;

public final class DiscardingTrackOutput implements TrackOutput {
}
