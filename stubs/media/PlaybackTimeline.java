// Stand-in for ExoPlayer's Timeline.
package media;

/**
 * An interface here, while ExoPlayer's Timeline is an abstract class.
 */
public interface PlaybackTimeline {
    boolean isEmpty();

    Object getUidOfPeriod(int periodIndex);

    TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period);

    int getIndexOfPeriod(Object uid);
}
