package app.videoplayer;

/** Picture-in-picture options of a player: auto-enter and the source rectangle. */
public final class PipParamsMessage {
    public Long textureId;
    public Boolean autoEnterEnabled;
    public Double left;
    public Double top;
    public Double width;
    public Double height;
}
