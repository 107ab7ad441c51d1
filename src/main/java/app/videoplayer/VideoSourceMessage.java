package app.videoplayer;

import java.util.Map;

/** What a new player plays: an asset (of the app or of a package) or a URI with its headers. */
public final class VideoSourceMessage {
    public String asset;
    public String uri;
    public String packageName;
    public String formatHint;
    public Map httpHeaders;
    public SwitchCallable drmConfig;
}
