// Stand-in for the media player engine's MediaSource: the item and how to load its timeline. A
// source built with HTTP headers, content type (0 DASH, 1 SmoothStreaming, 2 HLS, 4 other) and
// DRM session manager keeps them and loads what m4.Medium holds at the item's URI.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import java.util.Map;
import java.util.concurrent.Callable;

public class MediaSource {
    public final MediaItem item;
    private final Callable<Timeline> loader;
    public Map<String, String> headers;
    public int contentType = 4;
    public DefaultDrmSessionManager drmSessionManager;

    public MediaSource(MediaItem item, Callable<Timeline> loader) {
        this.item = item;
        this.loader = loader;
    }

    public MediaSource(MediaItem item, Map<String, String> headers, int contentType, DefaultDrmSessionManager drmSessionManager) {
        this(item, () -> m4.Medium.load(item.uri.toString()));
        this.headers = headers;
        this.contentType = contentType;
        this.drmSessionManager = drmSessionManager;
    }

    /** Loads the source; on a background thread. */
    public Timeline load() throws Exception {
        return loader.call();
    }

    /** Runs work on a new background thread, as the engine's loaders do. */
    public static void background(Runnable work) {
        Thread thread = new Thread(work, "media loader");
        thread.setDaemon(true);
        thread.start();
    }
}
