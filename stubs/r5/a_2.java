// Stand-in for the media player engine's MediaSource: the item and how to load its timeline. A
// source built with HTTP headers, content type (0 DASH, 1 SmoothStreaming, 2 HLS, 4 other) and
// DRM session manager keeps them and loads what m4.Medium holds at the item's URI.
package r5;

import java.util.Map;
import java.util.concurrent.Callable;

import m4.j1_2;
import m4.w2_2;

public class a_2 {
    public final j1_2 item;
    private final Callable<w2_2> loader;
    public Map<String, String> headers;
    public int contentType = 4;
    public r4.i_2 drmSessionManager;

    public a_2(j1_2 item, Callable<w2_2> loader) {
        this.item = item;
        this.loader = loader;
    }

    public a_2(j1_2 item, Map<String, String> headers, int contentType, r4.i_2 drmSessionManager) {
        this(item, () -> m4.Medium.load(item.uri.toString()));
        this.headers = headers;
        this.contentType = contentType;
        this.drmSessionManager = drmSessionManager;
    }

    /** Loads the source; on a background thread. */
    public w2_2 load() throws Exception {
        return loader.call();
    }

    /** Runs work on a new background thread, as the engine's loaders do. */
    public static void background(Runnable work) {
        Thread thread = new Thread(work, "media loader");
        thread.setDaemon(true);
        thread.start();
    }
}
