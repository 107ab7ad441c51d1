// Stand-in for ExoPlayer's SeekMap: the duration in microseconds, and whether it seeks.
package extractor;

public interface SeekMap {
    long getDuration();

    boolean isSeekable();
}
