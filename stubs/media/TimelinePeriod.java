// Stand-in for ExoPlayer's Timeline.Period.
package media;

public interface TimelinePeriod {
    int getAdGroupIndexAfter(long positionUs);

    long getPositionOffset();
}
