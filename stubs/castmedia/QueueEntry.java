// Stand-in for Cast's MediaQueueItem: the media, whether it starts playing by itself, its start
// time, playback duration and preload time (seconds).
package castmedia;

import com.google.android.gms.cast.MediaInfo;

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
}
