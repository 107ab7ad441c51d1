/*
 * Registers as the "PlayerView" platform view factory and builds native views for existing players
 * by texture id, decoding creation args with Flutter's standard message codec. The returned view
 * shows the player's surface view, and when Flutter disposes it, the player's output is pointed
 * back at its texture surface.
 */
package app.videoplayer;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import java.util.Map;

import com.google.android.exoplayer2.ExoPlayerImpl;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public final class PlayerViewFactory extends PlatformViewFactory {
    // 0 when wrapping the plugin, 1 otherwise.
    public final int variant;
    public final Object target;

    public PlayerViewFactory(VideoPlayerPlugin videoPlayerPlugin) {
        super(StandardMessageCodec.INSTANCE);
        this.variant = 0;
        this.target = videoPlayerPlugin;
    }

    public PlayerViewFactory(jd.c_2 target) {
        super(StandardMessageCodec.INSTANCE);
        this.variant = 1;
        this.target = target;
    }

    /**
     * The "PlayerView" of the player whose texture id Dart gives ({"textureId": id}): a surface
     * view the player draws on while its surface lives, and on its texture again afterwards.
     */
    @Override
    public final PlatformView create(Context context, int viewId, Object args) {
        // Args must be a map whose "textureId" is a number; for example {"textureId": 5} selects
        // player 5, and an id with no player throws.
        long textureId = ((Number) ((Map) args).get("textureId")).longValue();
        // The lookup needs target to be the plugin, as set by the variant 0 constructor.
        VideoPlayer videoPlayer = (VideoPlayer) ((VideoPlayerPlugin) target).players.get(textureId);
        if (videoPlayer == null) {
            throw new IllegalArgumentException("No player with texture id " + textureId);
        }
        ExoPlayerImpl player = (ExoPlayerImpl) videoPlayer.player;
        SurfaceView view = videoPlayer.surfaceView(context);
        return new PlatformView() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void dispose() {
                player.setVideoSurface(videoPlayer.surface);
            }
        };
    }
}
