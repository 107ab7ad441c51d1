// Stand-in for ExoPlayer's SeekMap.
package extractor;

public interface SeekMap {
}
