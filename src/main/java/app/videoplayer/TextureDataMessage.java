package app.videoplayer;

/** Data to keep on a player. */
public final class TextureDataMessage {
    public Long textureId;
    public Object data;
}
