package app.videoplayer;

/** One skip segment: its position in seconds. */
public final class SegmentMessage {
    public Long positionSeconds;
}
