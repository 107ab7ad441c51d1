// Stand-in for Cast's MediaQueueItem: the media, whether it starts playing by itself, its start
// time, playback duration and preload time (seconds); also read from its JSON form.
package castmedia;

import com.google.android.gms.cast.MediaInfo;

import json.JsonObject;

import org.json.JSONObject;

public final class QueueEntry {
    public final MediaInfo media;
    public final boolean autoplay;
    public final double startTime;
    public final double playbackDuration;
    public final double preloadTime;

    public QueueEntry(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime,
                      long[] activeTrackIds, JSONObject customData) {
        this.media = media;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
    }

    /** From {"media": {"contentId", "metadata": {"title"}}, "autoplay", "startTime", "playbackDuration", "preloadTime"}. */
    public QueueEntry(JsonObject json) {
        JsonObject media = (JsonObject) json.opt("media");
        JsonObject metadata = media == null ? null : (JsonObject) media.opt("metadata");
        this.media = media == null ? null : new MediaInfo((String) media.opt("contentId"),
                metadata == null ? null : (String) metadata.opt("title"), null);
        this.autoplay = !Boolean.FALSE.equals(json.opt("autoplay"));
        this.startTime = number(json, "startTime", Double.NaN);
        this.playbackDuration = number(json, "playbackDuration", Double.POSITIVE_INFINITY);
        this.preloadTime = number(json, "preloadTime", 0);
    }

    private static double number(JsonObject json, String name, double fallback) {
        Object value = json.opt(name);
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }
}
