package app.videoplayer;

/** A player's texture id. */
public final class TextureMessage {
    public Long textureId;
}
