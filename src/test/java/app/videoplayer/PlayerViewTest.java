/*
 * Checks that a PlayerView platform view routes video to its own surface while the view exists.
 * The test registers media, creates a player over the pigeon API, and then asks the platform views
 * channel for a view whose textureId names that player. Creating the view's surface moves the
 * ExoPlayer onto it. Disposing the view puts back the player's own surface. A view that asks for a
 * textureId with no player is refused.
 */
package app.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import example.DartSide;

import io.flutter.embedding.engine.FlutterEngine;

import com.google.android.exoplayer2.ExoPlayerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {
    @Test
    public void aPlayerViewShowsItsPlayerUntilDisposed() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("media https://example.com/a.m3u8 {\"duration\": 60000, \"width\": 1280, \"height\": 720}");
        dart.run("pigeon dev.flutter.pigeon.video_player_android.VideoPlayerApi.create [{\"#143\": [null, \"https://example.com/a.m3u8\", null, \"hls\", {}, null]}]");
        dart.run("method flutter/platform_views create {\"id\": 1, \"viewType\": \"PlayerView\", \"width\": 320.0, \"height\": 180.0, \"direction\": 0, \"params\": {\"textureId\": 0}}");
        assertEquals("reply: success 1", dart.output.get(4));
        FlutterEngine engine = dart.activity.getFlutterEngine();
        VideoPlayerPlugin plugin = (VideoPlayerPlugin) engine.plugins.stream().filter(p -> p instanceof VideoPlayerPlugin).findFirst().get();
        VideoPlayer videoPlayer = (VideoPlayer) plugin.players.get(0);
        ExoPlayerImpl player = (ExoPlayerImpl) videoPlayer.player;
        SurfaceView view = (SurfaceView) engine.platformViewsController.platformViews.get(1).getView();
        // Robolectric's fake holder does not create a surface by itself, so each registered
        // callback is told directly.
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        // Once the view's surface exists, the ExoPlayer no longer draws to the VideoPlayer's
        // surface.
        assertNotSame(videoPlayer.surface, player.surface);
        dart.run("method flutter/platform_views dispose 1");
        assertSame(videoPlayer.surface, player.surface);
        dart.run("method flutter/platform_views create {\"id\": 2, \"viewType\": \"PlayerView\", \"width\": 10.0, \"height\": 10.0, \"direction\": 0, \"params\": {\"textureId\": 5}}");
        // No player was created with texture id 5, so the create call answers an error carrying
        // that id.
        assertEquals("reply: error error \"No player with texture id 5\" null", dart.output.get(8));
    }
}
