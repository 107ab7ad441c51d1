package app.videoplayer;

/** Whether picture-in-picture can be used. */
public final class PipAvailableMessage {
    public Boolean available;
}
