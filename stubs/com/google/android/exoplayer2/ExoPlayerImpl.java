// Stand-in for the media player engine's ExoPlayer: a plain player. prepare: the player buffers
// while the source loads on a background thread; its timeline, or the error, then reaches the
// listeners on the player's thread, and the player is ready (ended when at the end), or idle after
// an error. It keeps what the project sets (surface, play state, position, volume, speed, repeat
// mode, track selection) and renders nothing, so the position moves only when the project seeks.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;

public class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public final ListenerSet listeners = new ListenerSet();
    /** Audio focus: g = the volume multiplier. */
    public final AudioFocus audioFocusManager = new AudioFocus();
    /** The volume. */
    public float volume = 1f;
    private final Handler handler = new Handler(Looper.myLooper());
    private MediaSource source;
    private boolean released;
    private Timeline timeline;
    public Surface surface;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state = 1;
    public boolean playWhenReady;
    public long position;
    public int repeatMode;
    public PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    public DefaultTrackSelector.Parameters trackSelection;

    /** The engine's playback info and its pending updates (DispatchTask kind 4 applies them). */
    public core.PlaybackState playbackState;
    public int pendingOperationCount;
    public boolean hasPendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingChangeReason;
    public int maskingIndex;
    public long maskingPositionMs;
    public final java.util.List<core.SourceHolder> holders = new ArrayList<>();
    public final core.Period period = new core.Period();

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        trackSelection = new DefaultTrackSelector.Parameters.Builder(builder.context).build();
    }

    public void setMediaSource(MediaSource mediaSource) {
        source = mediaSource;
    }

    public MediaSource source() {
        return source;
    }

    public void prepare() {
        MediaSource prepared = source;
        setState(2);
        MediaSource.background(() -> {
            try {
                Timeline loaded = prepared.load();
                handler.post(() -> {
                    if (!released) {
                        timeline = loaded;
                        listeners.send(listener -> listener.onTimelineChanged(loaded, 1));
                        listeners.send(listener -> listener.onTracksChanged(loaded.tracks));
                        setState(atEnd() ? 4 : 3);
                    }
                });
            } catch (Exception e) {
                ExoPlaybackException error = new ExoPlaybackException(e);
                handler.post(() -> {
                    if (!released) {
                        setState(1);
                        listeners.send(listener -> {
                            listener.onPlayerErrorChanged(error);
                            listener.onPlayerError(error);
                        });
                    }
                });
            }
        });
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            listeners.send(listener -> listener.onPlaybackStateChanged(newState));
        }
    }

    private boolean atEnd() {
        long duration = getDuration();
        return duration != Timeline.Window.TIME_UNSET && position >= duration;
    }

    /** updatePlaybackInfo: the new playback info is kept. */
    public void updatePlaybackState(core.PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        playbackState = state;
    }

    public void release() {
        released = true;
        state = 1;
        listeners.clear();
    }

    public void setVideoSurface(Surface videoSurface) {
        surface = videoSurface;
    }

    /** getCurrentPosition */
    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return timeline == null || timeline.getWindowCount() == 0 ? Timeline.Window.TIME_UNSET : timeline.getWindow(0, new Timeline.Window()).getDurationMs();
    }

    public long getBufferedPosition() {
        return position;
    }

    public Format getVideoFormat() {
        return timeline == null ? null : timeline.videoFormat;
    }

    @Override
    public boolean isPlaying() {
        return state == 3 && playWhenReady;
    }

    /** Seeks within the current item: at the end it ends, or starts over when repeating. */
    @Override
    public void seekToCurrentItem(int command, long positionMs) {
        position = Math.max(0, positionMs);
        long duration = getDuration();
        if (duration != Timeline.Window.TIME_UNSET && position >= duration) {
            position = repeatMode == 0 ? duration : 0;
        }
        if (state == 3 || state == 4) {
            setState(atEnd() ? 4 : 3);
        }
    }

    /** setPlayWhenReady */
    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
    }

    /** setPlaybackParameters */
    public void setPlaybackParameters(PlaybackParameters parameters) {
        playbackParameters = parameters;
    }

    /** setRepeatMode */
    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    /** getCurrentTracks */
    public Tracks getCurrentTracks() {
        return timeline == null ? new Tracks(new ArrayList<>()) : timeline.tracks;
    }

    /** getTrackSelectionParameters */
    public DefaultTrackSelector.Parameters getTrackSelectionParameters() {
        return trackSelection;
    }

    /** setTrackSelectionParameters */
    public void setTrackSelectionParameters(DefaultTrackSelector.Parameters parameters) {
        trackSelection = parameters;
    }

    /** verifyApplicationThread: the project calls it on the player's thread. */
    public void verifyApplicationThread() {
    }

    /** Sends a message to the renderers of a track type; there are none here. */
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    public static final class AudioFocus {
        public float volumeMultiplier = 1f;
    }
}
