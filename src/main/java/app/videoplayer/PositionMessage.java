package app.videoplayer;

/** A player's position in milliseconds. */
public final class PositionMessage {
    public Long textureId;
    public Long position;
}
