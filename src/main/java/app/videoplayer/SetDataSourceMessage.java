package app.videoplayer;

/** What the media notification shows for a player while the app is in the background. */
public final class SetDataSourceMessage {
    public Long textureId;
    public String title;
    public String subtitle;
    public String description;
    public String artworkUrl;
}
