/*
 * Player listener that DownloadPreparer uses to learn a media item's duration from a temporary
 * player. The first timeline change with at least one window yields window 0's duration in whole
 * seconds; a player error yields the exception instead. In both cases the player is released first
 * and the matching callback runs after. All other callbacks are empty overrides, so only these two
 * events affect it.
 */
package flutter.hls_downloader;

import java.util.List;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DurationPlayerListener implements Player.Listener {
    /**
     * The constructor only accepts ExoPlayerImpl, so the casts before release() in both callbacks
     * always hold.
     */
    public final ExoPlayer player;
    /**
     * Receives a Long of whole seconds; DownloadPreparer passes a TrackBitrateCollector here.
     */
    public final Function1 durationCallback;
    /**
     * Receives the ExoPlaybackException that reached onPlayerError.
     */
    public final Function1 errorCallback;

    public DurationPlayerListener(ExoPlayerImpl player, TrackBitrateCollector durationCallback, qd.g_2 errorCallback) {
        this.player = player;
        this.durationCallback = durationCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        // An empty timeline is ignored and waiting continues. Only window 0 is measured, and the
        // player is released before the callback runs.
        if (timeline.getWindowCount() > 0) {
            // Integer division truncates: 90999 ms gives 90 seconds. A new Window object is used
            // for each call.
            long seconds = timeline.getWindow(0, new Timeline.Window()).getDurationMs() / 1000;
            ((ExoPlayerImpl) this.player).release();
            this.durationCallback.invoke(seconds);
        }
    }

    /**
     * The error path releases the player the same way, then passes the error unchanged to errorCallback.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ((ExoPlayerImpl) this.player).release();
        this.errorCallback.invoke(error);
    }

    /**
     * The overrides from here down do nothing, so events such as state, track or size changes
     * neither release the player nor call back.
     */
    @Override() public void p(boolean z) {}

    @Override() public void I(boolean z) {}

    @Override() public void L() {}

    @Override() public void c() {}

    @Override() public void U(boolean z) {}

    @Override() public void w(int i, boolean z) {}

    @Override() public void e(int i) {}

    @Override() public void E(int i) {}

    @Override() public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override() public void l(MediaMetadata metadata) {}

    @Override() public void onVideoSizeChanged(VideoSize size) {}

    @Override() public void onTracksChanged(Tracks tracks) {}

    @Override() public void onCues(List list) {}

    @Override() public void onSurfaceSizeChanged(int width, int height) {}

    @Override() public void onVolumeChanged(float volume) {}

    @Override() public void onAudioAttributesChanged(AudioAttributes attributes) {}

    @Override() public void onAvailableCommandsChanged(Player.Commands exception) {}

    @Override() public void T(int number, boolean handled) {}

    @Override() public void onCues(CueGroup cueGroup) {}

    @Override() public void onDeviceInfoChanged(DeviceInfo params) {}

    @Override() public void onMetadata(Metadata metadata) {}

    @Override() public void onEvents(Player tracksInfo, Player.Events trackSelectionParameters) {}

    @Override() public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override() public void u(int playbackState, boolean playWhenReady) {}

    @Override() public void onPlaybackStateChanged(int playbackState) {}

    @Override() public void f(boolean inTransition) {}

    @Override() public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override() public void q() {}

    @Override() public void r() {}

    @Override() public void onPlayerErrorChanged(ExoPlaybackException exception) {}

    @Override() public void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}
}
