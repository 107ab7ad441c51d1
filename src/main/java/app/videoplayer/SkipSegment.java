package app.videoplayer;

/** A skip segment of a player, at its position in milliseconds. */
public final class SkipSegment {
    public final long positionMs;

    public SkipSegment(long positionMs) {
        this.positionMs = positionMs;
    }
}
