package app.videoplayer;

/** A player's volume. */
public final class VolumeMessage {
    public Long textureId;
    public Double volume;
}
