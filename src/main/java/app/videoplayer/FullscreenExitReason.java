package app.videoplayer;

/** Why the fullscreen activity closed; sent as its index. */
public enum FullscreenExitReason {
    UNSPECIFIED,
    CLOSED,
    ENDED
}
