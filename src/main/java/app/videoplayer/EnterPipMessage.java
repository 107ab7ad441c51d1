package app.videoplayer;

/** The player to show in picture-in-picture. */
public final class EnterPipMessage {
    public Long textureId;
}
