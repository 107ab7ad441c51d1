/*
 * Exercises the HLS downloader plugin against media that DartSide serves. Dart starts, stops,
 * removes, finds and inspects downloads through HlsDownloaderApi, and progress arrives as JSON
 * events on one event channel, keyed by download id. Each test listens first so no status event is
 * missed, then waits on printed lines with await, since downloads finish on background work.
 * Finished downloads are checked on disk under downloads/<id> in the files directory. Cache keys
 * are the playlist URI followed by the chosen stream keys.
 */
package flutter.hls_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import example.DartSide;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.exoplayer2.offline.DownloadRequest;

@RunWith(RobolectricTestRunner.class)
public class HlsDownloaderTest {
    static final String API = "pigeon dev.flutter.pigeon.hls_downloader.HlsDownloaderApi.";
    static final String EVENTS = "dart <- flutter.io/hls_downloader/events: success ";
    static final String MASTER = DartSide.media() + "/master.m3u8";
    /**
     * The master URI in the JSON form events print, with an opening quote and every slash escaped.
     * It is left unclosed so tests can append a stream-key suffix and the closing quote.
     */
    static final String KEY = "\"" + MASTER.replace("/", "\\/");

    /** Starts the app listening to the download events. */
    static DartSide start() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("listen flutter.io/hls_downloader/events");
        return dart;
    }

    /** Lets the app run until a printed line contains the text, for at most five seconds. */
    static void await(DartSide dart, String text) {
        // 250 rounds of 20 ms idle give the five-second cap. The loop returns silently when time
        // runs out, so the assertion that follows is what fails.
        for (int i = 0; i < 250 && dart.output.stream().noneMatch(line -> line.contains(text)); i++) {
            dart.idle(20);
        }
    }

    static String request(String id, String url, String quality) {
        // The id fills both the first and the third string fields. quality is inserted raw, either
        // null or a four-number list in the form getVideoQualities reports.
        return "[{\"#129\": [\"" + id + "\", \"" + url + "\", \"" + id + "\", null, " + quality + "]}]";
    }

    @Test
    public void aQueuedDownloadIsIdleThenFinishedWithTheKeysOfItsQuality() throws Exception {
        DartSide dart = start();
        dart.run(API + "startDownload " + request("two", MASTER, "[1280, 720, 2400000, 3000000]"));
        // Index 3 is the startDownload reply, which comes back before any event.
        assertEquals("reply: [null]", dart.output.get(3));
        await(dart, "finished");
        // A queued download reports idle first, then finished with its cache key.
        assertEquals(EVENTS + "{\"payload\": {\"status\": \"idle\"}, \"id\": \"two\"}", dart.output.get(4));
        // Choosing the 1280 by 720 quality appends two stream keys after the URI, joined by a
        // semicolon.
        assertEquals(EVENTS + "{\"payload\": {\"cacheKey\": " + KEY + "#0.0.1;0.1.0\", \"status\": \"finished\"}, \"id\": \"two\"}", dart.output.get(5));
        assertEquals(7, new File(dart.activity.getFilesDir(), "downloads/two").list().length);
    }

    @Test
    public void aPlaylistThatCantBeLoadedGivesTheErrorEvent() throws Exception {
        DartSide dart = start();
        dart.run(API + "startDownload " + request("bad", DartSide.media() + "/missing.m3u8", "null"));
        await(dart, "error");
        assertEquals(EVENTS + "{\"payload\": {\"status\": \"error\"}, \"id\": \"bad\"}", dart.output.get(4));
    }

    @Test
    public void stopEndsAWaitingDownloadAndRemovesIt() throws Exception {
        DartSide dart = start();
        // While an unmetered network is required the download cannot run, so stop reaches it still
        // waiting.
        dart.run(API + "setNetworkRequired [true]");
        dart.run(API + "startDownload " + request("one", MASTER, "null"));
        await(dart, "idle");
        dart.run(API + "stopDownload [\"one\"]");
        // Lifting the requirement would let a download still queued run, so the absence of any
        // finished line shows that stop removed it.
        dart.run(API + "setNetworkRequired [false]");
        dart.idle(300);
        dart.run(API + "findCacheKey [\"one\"]");
        // No cache key remains for a stopped download.
        assertEquals("reply: [null]", dart.output.get(dart.output.size() - 1));
        assertTrue(dart.output.stream().noneMatch(line -> line.contains("finished")));
    }

    @Test
    public void removeDeletesAFinishedDownload() throws Exception {
        DartSide dart = start();
        dart.run(API + "startDownload " + request("one", MASTER, "null"));
        await(dart, "finished");
        dart.run(API + "removeDownload [\"one\"]");
        dart.idle(100);
        dart.run(API + "findCacheKey [\"one\"]");
        assertEquals("reply: [null]", dart.output.get(dart.output.size() - 1));
        // Removal deletes the id's download directory as well as its record.
        assertFalse(new File(dart.activity.getFilesDir(), "downloads/one").exists());
    }

    @Test
    public void resumeRunsTheDownloadsOfAPausedManager() throws Exception {
        DartSide dart = start();
        // Adds the download straight to the object V returns for the activity, bypassing
        // startDownload. It must stay unfinished until Dart calls resumeDownloads.
        io.sentry.android.core.internal.gestures.g_2.q0.V(dart.activity)
                .addDownload(new DownloadRequest("one", Uri.parse(MASTER), null, Collections.emptyList(), null, null, null), 0);
        dart.idle(300);
        assertTrue(dart.output.stream().noneMatch(line -> line.contains("finished")));
        dart.run(API + "resumeDownloads");
        await(dart, "finished");
        // The request listed no stream keys, so the final key ends right after the URI.
        assertTrue(dart.output.get(dart.output.size() - 1).contains(KEY + "\""));
    }

    @Test
    public void aDownloadNeedingAnUnmeteredNetworkWaitsOnAMeteredOne() throws Exception {
        DartSide dart = start();
        dart.run(API + "setNetworkRequired [true]");
        dart.run(API + "startDownload " + request("one", MASTER, "null"));
        // Idling 300 ms with no finished line shows that the network requirement holds the
        // download back.
        dart.idle(300);
        assertTrue(dart.output.stream().noneMatch(line -> line.contains("finished")));
        dart.run(API + "setNetworkRequired [false]");
        await(dart, "finished");
        assertTrue(dart.output.get(dart.output.size() - 1).contains("finished"));
    }

    @Test
    public void theCacheKeyIsTheUriWithTheStreamKeysOrNull() throws Exception {
        DartSide dart = start();
        dart.run(API + "startDownload " + request("one", MASTER, "null"));
        await(dart, "idle");
        dart.run(API + "findCacheKey [\"one\"]");
        // With no quality chosen, one stream key is recorded; an id never started gives null.
        assertEquals("reply: [" + KEY + "#0.1.0\"]", dart.output.get(dart.output.size() - 1));
        dart.run(API + "findCacheKey [\"two\"]");
        assertEquals("reply: [null]", dart.output.get(dart.output.size() - 1));
    }

    @Test
    public void theQualitiesOfAPlaylistAreItsVariantsWithTheirEstimatedSizes() throws Exception {
        DartSide dart = start();
        dart.run(API + "getVideoQualities [\"" + MASTER + "\"]");
        await(dart, "reply: [[");
        // One quality per variant, in playlist order, each starting with width and height.
        assertEquals("reply: [[#128[640, 360, 800000, 1000000], #128[1280, 720, 2400000, 3000000]]]", dart.output.get(3));
    }

    @Test
    public void otherMediaHaveNoQualitiesAndMissingOnesAnError() throws Exception {
        DartSide dart = start();
        dart.run(API + "getVideoQualities [\"" + DartSide.media() + "/clip.mp4\"]");
        await(dart, "reply: [[");
        dart.run(API + "getVideoQualities [\"" + DartSide.media() + "/missing.mp4\"]");
        // Each await waits for its own reply, so the three replies sit at indices 3, 5 and 7.
        await(dart, "reply: [\"ExoPlaybackException\"");
        dart.run(API + "getVideoQualities [\"" + DartSide.media() + "/missing.m3u8\"]");
        await(dart, "reply: [\"IOException\"");
        // A non-HLS file has no qualities, a missing file fails with a file-not-found error, and a
        // missing playlist fails with an HTTP 404.
        assertEquals("reply: [[]]", dart.output.get(3));
        assertTrue(dart.output.get(5).contains("FileNotFoundException"));
        assertTrue(dart.output.get(7).contains("Response code: 404"));
    }

    @Test
    public void detachingRemovesTheChannels() throws Exception {
        DartSide dart = start();
        // Destroying the activity detaches the plugin, so the API then has no handler.
        dart.controller.pause().stop().destroy();
        dart.run(API + "findCacheKey [\"one\"]");
        assertEquals("reply: (no handler)", dart.output.get(3));
    }
}
