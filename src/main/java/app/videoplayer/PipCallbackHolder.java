/*
 * Wraps the plugin so the PiP receiver and controller can reach it.
 */
package app.videoplayer;

public final class PipCallbackHolder {
    public final VideoPlayerPlugin plugin;

    public PipCallbackHolder(VideoPlayerPlugin videoPlayerPlugin) {
        this.plugin = videoPlayerPlugin;
    }
}
