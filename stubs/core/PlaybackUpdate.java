// Stand-in for the media player engine's PlaybackInfoUpdate.
package core;

public class PlaybackUpdate {
    public int operationCount;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;
    public PlaybackState state;
}
