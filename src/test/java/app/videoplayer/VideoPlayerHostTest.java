/*
 * Drives one video player through background playback, picture-in-picture, fullscreen and
 * analytics, and also checks a LiveLabel, all through DartSide text lines. Setup creates player 0
 * for an mp4 registered with duration 60000, idles, and listens on the player's event channel so
 * that later events appear in the output. Tests read the newest output line with last(), or reach
 * the VideoPlayer through the plugin's players list.
 */
package app.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import java.util.Arrays;

import com.google.android.exoplayer2.ExoPlayerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player in the background, in picture-in-picture and fullscreen; its analytics; LiveLabel. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerHostTest {
    static final String API = "pigeon dev.flutter.pigeon.video_player_android.VideoPlayerApi.";
    static final String CONTROL = "broadcast com.example.videoapp.pip_media_control ";
    DartSide dart;

    @Before
    public void start() throws Exception {
        dart = DartSide.start();
        dart.run("media https://example.com/a.mp4 {\"duration\": 60000}");
        dart.run(API + "create [{\"#143\": [null, \"https://example.com/a.mp4\", null, null, {}, null]}]");
        // Idling lets posted setup work run before the event channel is listened to.
        dart.run("idle 200");
        // Once listening, events such as pictureInPictureStarted are printed as "dart <-" lines.
        dart.run("listen flutter.io/videoPlayer/videoEvents0");
    }

    String last() {
        return dart.output.get(dart.output.size() - 1);
    }

    VideoPlayer player() {
        return (VideoPlayer) ((VideoPlayerPlugin) dart.activity.getFlutterEngine().plugins.stream().filter(p -> p instanceof VideoPlayerPlugin).findFirst().get()).players.get(0);
    }

    @Test
    public void theBackgroundServiceShowsTheMetadataUntilTheTitleIsCleared() throws Exception {
        // The title and subtitle set here are what the notification shows while the app is in the
        // background.
        dart.run(API + "setDataSource [{\"#138\": [0, \"Ocean waves\", \"Relaxing sounds\", null, null]}]");
        dart.run("system background");
        dart.run("show notification");
        assertEquals("notification: \"Ocean waves\" / \"Relaxing sounds\"", last());
        dart.run("system foreground");
        dart.run("show notification");
        // Returning to the foreground leaves no notification and no bound service.
        assertEquals("notifications: 0, bound services: 0", last());
        dart.run("system background");
        dart.run(API + "setDataSource [{\"#138\": [0, null, null, null, null]}]");
        dart.run("show notification");
        // Here the count line is second from last; with the title cleared, one notification still
        // remains.
        assertEquals("notifications: 1, bound services: 0", dart.output.get(dart.output.size() - 2));
        dart.run("system foreground");
    }

    @Test
    public void analyticsMetadataMakesOneMonitorPerPlayer() throws Exception {
        dart.run(API + "setAnalyticsMetadata [{\"#128\": [0, \"env\", \"user\", 42, 7, \"en\"]}]");
        ra.b0_2 monitor = player().analyticsMonitor;
        // All monitor fields are compared as one list, so a failure shows every value at once.
        assertEquals(Arrays.asList("env", player().player, "42", "7", "en", "user"), Arrays.asList(monitor.environmentKey, monitor.player, monitor.customerData.e.a.values.get("vid"), monitor.customerData.e.a.values.get("vvaid"), monitor.customerData.e.a.values.get("vtt"), monitor.customerData.d.a("uusid")));
        dart.run(API + "setAnalyticsMetadata [{\"#128\": [0, \"other\", null, 1, 1, null]}]");
        // A second call with other values keeps the same monitor instance on the player.
        assertEquals(monitor, player().analyticsMonitor);
        dart.run(API + "setAnalyticsMetadata [{\"#128\": [0, \"env\", null, null, 7, null]}]");
        // A null in the fourth field is refused with a NullPointerException reply.
        assertTrue(last().startsWith("reply: [\"NullPointerException\""));
    }

    @Test
    public void pictureInPictureWithItsMediaControls() throws Exception {
        dart.run(API + "isPipAvailable [{\"#142\": [0]}]");
        assertEquals("reply: [#132[false]]", last());
        // PiP is reported as unavailable until this system feature is declared.
        dart.run("system feature android.software.picture_in_picture");
        dart.run(API + "isPipAvailable [{\"#142\": [0]}]");
        assertEquals("reply: [#132[true]]", last());
        dart.run(API + "setPipOptions [{\"#133\": [0, true, 10.4, 20.6, 100.2, 50.5]}]");
        dart.run(API + "enterPip [{\"#129\": [0]}]");
        assertTrue(dart.output.contains("dart <- flutter.io/videoPlayer/videoEvents0: success {\"event\": \"pictureInPictureStarted\"}"));
        dart.run("show pip");
        // The source rect matches rounding the summed coordinates. For example, 10.4+100.2=110.6
        // gives a right edge of 111, and 20.6+50.5=71.1 gives a bottom of 71.
        assertEquals("pip: in true, actions [\"Rewind\", \"Play or pause\", \"Forward\"], auto-enter true, source rect Rect(10, 21 - 111, 71)", last());
        ExoPlayerImpl engine = (ExoPlayerImpl) player().player;
        dart.run(API + "seekTo [{\"#136\": [0, 55000]}]");
        dart.run(CONTROL + "{\"action_type\": \"forward\"}");
        // Starting from 55000, forward ends at the 60000 duration; rewinding from there lands at
        // 50000.
        assertEquals(60000, engine.getCurrentPosition());
        dart.run(CONTROL + "{\"action_type\": \"rewind\"}");
        assertEquals(50000, engine.getCurrentPosition());
        dart.run(API + "seekTo [{\"#136\": [0, 4000]}]");
        dart.run(CONTROL + "{\"action_type\": \"rewind\"}");
        // Starting from 4000, rewind stops at 0 instead of going negative.
        assertEquals(0, engine.getCurrentPosition());
        dart.run(CONTROL + "{\"action_type\": \"pause\"}");
        assertTrue(engine.isPlaying());
        dart.run("system leavepip");
        assertEquals("dart <- flutter.io/videoPlayer/videoEvents0: success {\"event\": \"pictureInPictureStopped\"}", last());
        dart.run(API + "releasePipReceiver [{\"#142\": [0]}]");
        dart.run(CONTROL + "{\"action_type\": \"pause\"}");
        // After releasePipReceiver, the same broadcast is expected to leave the player still
        // playing.
        assertTrue(engine.isPlaying());
    }

    @Test
    public void fullscreenExitReasons() throws Exception {
        dart.run(API + "enterFullscreen [{\"#142\": [0]}]");
        dart.run("system launch");
        dart.run("system back");
        // Back exits with reason 1, seeking to the 60000 end exits with 2, and an activity result
        // exits with 0.
        assertEquals("dart <- dev.flutter.pigeon.video_player_android.VideoPlayerFullscreenCallback.exitedFullscreen: [#130[1]]", last());
        dart.run(API + "enterFullscreen [{\"#142\": [0]}]");
        dart.run("system launch");
        dart.run(API + "seekTo [{\"#136\": [0, 60000]}]");
        assertEquals("dart <- dev.flutter.pigeon.video_player_android.VideoPlayerFullscreenCallback.exitedFullscreen: [#130[2]]", last());
        dart.run(API + "enterFullscreen [{\"#142\": [0]}]");
        dart.run("result 0");
        assertEquals("dart <- dev.flutter.pigeon.video_player_android.VideoPlayerFullscreenCallback.exitedFullscreen: [#130[0]]", last());
    }

    @Test
    public void liveLabelTintsItsMarkByState() throws Exception {
        dart.run("show livelabel");
        // The last two lines give the label's text and tint in its active and inactive states; no
        // state may print "tint none".
        assertEquals(Arrays.asList("live label: \"LIVE\", active true, tint #FFE53935", "live label: \"LIVE\", active false, tint #FF9E9E9E"), dart.output.subList(dart.output.size() - 2, dart.output.size()));
        assertFalse(dart.output.contains("tint none"));
    }
}
