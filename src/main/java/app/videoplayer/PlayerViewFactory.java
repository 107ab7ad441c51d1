package app.videoplayer;

/**
 * The type of target follows variant: the plugin for 0 and a jd.c_2 for 1.
 */
public final class PlayerViewFactory extends io.flutter.plugin.platform.h_2 {
    // 0 when wrapping the plugin, 1 otherwise.
    public final int variant;
    public final Object target;

    public PlayerViewFactory(VideoPlayerPlugin videoPlayerPlugin) {
        super(uc.u_2.a);
        this.variant = 0;
        this.target = videoPlayerPlugin;
    }

    public PlayerViewFactory(jd.c_2 target) {
        super(uc.u_2.a);
        this.variant = 1;
        this.target = target;
    }
}
