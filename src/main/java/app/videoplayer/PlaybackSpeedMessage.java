package app.videoplayer;

/** A player's playback speed. */
public final class PlaybackSpeedMessage {
    public Long textureId;
    public Double speed;
}
