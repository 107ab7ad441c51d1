/*
 * Exercises the video player plugin end to end through DartSide: each test sends VideoPlayerApi
 * messages as text commands, then checks either the reply printed last or the ExoPlayerImpl state
 * behind a texture id. Before each test, two media items are described to DartSide: an HLS show
 * with duration, size and two audio languages, and a short asset clip. Created players can then
 * load and report them. The helpers reach the plugin through the activity's Flutter engine and
 * read its players map by the id that create returned. In these tests the first player created
 * gets id 0.
 */
package app.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import java.util.Arrays;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Channel prefix: the method name follows the final dot directly, then a space and the JSON
     * argument list.
     */
    static final String API = "pigeon dev.flutter.pigeon.video_player_android.VideoPlayerApi.";
    static final String SHOW = "https://example.com/show.m3u8";
    DartSide dart;

    @Before
    public void start() throws Exception {
        dart = DartSide.start();
        // The initialized event later reports this metadata: 60000 ms duration and a 1280 by 720
        // size.
        dart.run("media " + SHOW + " {\"duration\": 60000, \"width\": 1280, \"height\": 720, \"audio\": [\"en\", \"fr\"]}");
        dart.run("media asset:///flutter_assets/videos/intro.mp4 {\"duration\": 5000}");
    }

    /**
     * Runs one command and returns the line printed last. That line is the reply for calls that
     * answer synchronously, so callers that need later events must idle or listen first.
     */
    String call(String method, String args) throws Exception {
        dart.run(API + method + " " + args);
        return dart.output.get(dart.output.size() - 1);
    }

    VideoPlayerPlugin plugin() {
        // Picks the VideoPlayerPlugin from the engine's plugins; get throws if none is registered.
        return (VideoPlayerPlugin) dart.activity.getFlutterEngine().plugins.stream().filter(p -> p instanceof VideoPlayerPlugin).findFirst().get();
    }

    ExoPlayerImpl engine(long id) {
        // The players map is keyed by long texture id. An unknown or disposed id gives null, and
        // reading player from it then throws.
        return (ExoPlayerImpl) ((VideoPlayer) plugin().players.get(id)).player;
    }

    void createShow() throws Exception {
        call("create", "[{\"#143\": [null, \"" + SHOW + "\", null, \"hls\", {\"X-Token\": \"abc\"}, {\"#140\": [\"https://license.example.com\"]}]}]");
        dart.run("idle 200");
    }

    @Test
    public void createGivesTextureIdsAndEventsOnTheirChannel() throws Exception {
        createShow();
        // The second player gets id 1 because the show took id 0.
        assertEquals("reply: [#142[1]]", call("create", "[{\"#143\": [\"videos/intro.mp4\", null, null, null, null, null]}]"));
        dart.run("idle 200");
        MediaSource show = engine(0).source();
        // The expected contentType 2 and the Widevine scheme follow from the hls format hint and
        // the license argument passed in createShow.
        assertEquals(Arrays.asList("abc", 2, C.WIDEVINE_UUID, "https://license.example.com"), Arrays.asList(show.headers.get("X-Token"), show.contentType, show.drmSessionManager.uuid, show.drmSessionManager.callback.licenseUrl));
        // A bare asset name resolves under flutter_assets with the asset scheme.
        assertEquals("asset:///flutter_assets/videos/intro.mp4", engine(1).source().item.uri.toString());
        dart.run("listen flutter.io/videoPlayer/videoEvents0");
        // Listening after initialization still delivers the initialized event, with the duration
        // and size registered in start.
        assertTrue(dart.output.contains("dart <- flutter.io/videoPlayer/videoEvents0: success {\"duration\": 60000, \"width\": 1280, \"event\": \"initialized\", \"height\": 720}"));
    }

    @Test
    public void initializeAndDisposeForgetPlayers() throws Exception {
        createShow();
        createShow();
        // Disposing id 0 removes it from the map, so a later call with that id answers a
        // NullPointerException error reply.
        call("dispose", "[{\"#142\": [0]}]");
        assertTrue(call("position", "[{\"#142\": [0]}]").startsWith("reply: [\"NullPointerException\""));
        assertEquals(1, plugin().players.size());
        // initialize clears every remaining player: one was left after the dispose and none
        // afterwards.
        assertEquals("reply: [null]", call("initialize", ""));
        assertEquals(0, plugin().players.size());
    }

    @Test
    public void playPauseSeekAndPosition() throws Exception {
        createShow();
        call("play", "[{\"#142\": [0]}]");
        assertTrue(engine(0).isPlaying());
        call("seekTo", "[{\"#136\": [0, 12000]}]");
        dart.run("listen flutter.io/videoPlayer/videoEvents0");
        // position replies with the seek target of 12000 ms.
        assertEquals("reply: [#136[0, 12000]]", call("position", "[{\"#142\": [0]}]"));
        // The buffering update lists one range, which ends at the seek position.
        assertTrue(dart.output.contains("dart <- flutter.io/videoPlayer/videoEvents0: success {\"values\": [[0, 12000]], \"event\": \"bufferingUpdate\"}"));
        call("pause", "[{\"#142\": [0]}]");
        assertFalse(engine(0).isPlaying());
    }

    @Test
    public void loopingVolumeAndSpeed() throws Exception {
        createShow();
        call("setLooping", "[{\"#135\": [0, true]}]");
        call("setVolume", "[{\"#144\": [0, 1.7]}]");
        call("setPlaybackSpeed", "[{\"#134\": [0, 1.5]}]");
        ExoPlayerImpl engine = engine(0);
        // Repeat mode 2 is ExoPlayer's repeat-all mode, which looping true produces. Volume 1.7 is
        // clamped to 1.0, and the speed of 1.5 passes through unchanged.
        assertEquals(Arrays.asList(2, 1.0f, 1.5f), Arrays.asList(engine.repeatMode, engine.volume, engine.playbackParameters.speed));
        call("setVolume", "[{\"#144\": [0, -0.2]}]");
        // A negative volume clamps to 0, so the stored volume stays between 0 and 1.
        assertEquals(0f, engine.volume, 0f);
    }

    @Test
    public void preferredAudioLanguageSelectsItsGroup() throws Exception {
        createShow();
        // The arguments here are the language and then the player id, sent bare rather than
        // wrapped in a message object as the other calls do.
        call("setPreferredAudioLanguage", "[\"fr\", 0]");
        TrackSelectionOverride override = engine(0).getTrackSelectionParameters().overrides.values().iterator().next();
        // The override targets the track group whose first format has the id fr.
        assertEquals("fr", override.mediaTrackGroup.formats[0].id);
        call("setPreferredAudioLanguage", "[\"de\", 0]");
        // Asking for a language the show lacks still leaves exactly one override.
        assertEquals(1, engine(0).getTrackSelectionParameters().overrides.size());
    }

    @Test
    public void skipSegmentsAndDataReachThePlayer() throws Exception {
        createShow();
        call("setSkipSegments", "[{\"#139\": [0, [{\"#137\": [30]}, {\"#137\": [10]}]]}]");
        VideoPlayer player = (VideoPlayer) plugin().players.get(0);
        // Segments sent as 30 and then 10 seconds come back in milliseconds and sorted ascending,
        // so 10 s becomes the first entry at 10000 ms.
        assertEquals(Arrays.asList(10000L, 30000L), Arrays.asList(((SkipSegment) player.skipSegments.get(0)).positionMs, ((SkipSegment) player.skipSegments.get(1)).positionMs));
        call("setData", "[{\"#141\": [0, \"chapter 2\"]}]");
        assertEquals("chapter 2", player.data);
        call("clearData", "[{\"#142\": [0]}]");
        // clearData resets data to null.
        assertNull(player.data);
    }

    @Test
    public void theEndCompletesUnlessLooping() throws Exception {
        createShow();
        dart.run("listen flutter.io/videoPlayer/videoEvents0");
        call("setLooping", "[{\"#135\": [0, true]}]");
        call("seekTo", "[{\"#136\": [0, 60000]}]");
        // With looping on, seeking to the end wraps the position back to 0.
        assertEquals(0, engine(0).getCurrentPosition());
        call("setLooping", "[{\"#135\": [0, false]}]");
        call("seekTo", "[{\"#136\": [0, 60000]}]");
        // Without looping the same seek ends playback. The seekTo reply is the last line, so the
        // completed event sits just before it.
        assertEquals("dart <- flutter.io/videoPlayer/videoEvents0: success {\"event\": \"completed\"}", dart.output.get(dart.output.size() - 2));
    }

    @Test
    public void mistakesAnswerErrors() throws Exception {
        // No player has id 7, so play answers with a NullPointerException error reply.
        assertTrue(call("play", "[{\"#142\": [7]}]").startsWith("reply: [\"NullPointerException\""));
        // An unknown format hint is rejected when create is called, with the type named in the
        // message.
        assertTrue(call("create", "[{\"#143\": [null, \"" + SHOW + "\", null, \"mkv\", {}, null]}]").startsWith("reply: [\"IllegalStateException\", \"java.lang.IllegalStateException: Unsupported type: mkv\""));
        call("create", "[{\"#143\": [null, \"https://example.com/missing.mp4\", null, null, {}, null]}]");
        dart.run("idle 200");
        dart.run("listen flutter.io/videoPlayer/videoEvents1");
        // The player for the missing file reports a VideoError on its own event channel once Dart
        // listens.
        assertTrue(dart.output.get(dart.output.size() - 2).startsWith("dart <- flutter.io/videoPlayer/videoEvents1: error VideoError \"Video player had error"));
    }
}
