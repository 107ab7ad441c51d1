package app.videoplayer;

/** The DRM configuration of a video source: the licence server's URL. */
public final class SwitchCallable {
    public String licenseUrl;
}
