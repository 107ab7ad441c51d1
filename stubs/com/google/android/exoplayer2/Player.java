// Stand-in for the media player engine's Player interface.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public interface Player {
    // Every event has an empty default.
    public interface Listener {
        default void p(boolean z) {}

        default void I(boolean z) {}

        default void L() {}

        default void c() {}

        default void U(boolean z) {}

        default void w(int i, boolean z) {}

        default void e(int i) {}

        default void E(int i) {}

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

        default void l(MediaMetadata metadata) {}

        default void onVideoSizeChanged(VideoSize size) {}

        default void onTracksChanged(Tracks tracks) {}

        default void onCues(List list) {}

        default void onSurfaceSizeChanged(int width, int height) {}

        default void onVolumeChanged(float volume) {}

        default void onAudioAttributesChanged(AudioAttributes attributes) {}

        default void onAvailableCommandsChanged(Player.Commands commands) {}

        default void T(int number, boolean handled) {}

        default void onCues(CueGroup cueGroup) {}

        default void onDeviceInfoChanged(DeviceInfo info) {}

        default void onMetadata(Metadata metadata) {}

        default void onEvents(Player player, Player.Events events) {}

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        default void u(int playbackState, boolean playWhenReady) {}

        default void onPlaybackStateChanged(int playbackState) {}

        default void f(boolean inTransition) {}

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}

        default void q() {}

        default void r() {}

        /**
         * The error here is an ExoPlaybackException, while ExoPlayer's listener takes the wider
         * PlaybackException, which is null once the error clears.
         */
        default void onPlayerErrorChanged(ExoPlaybackException error) {}

        default void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

        /** onTimelineChanged */
        default void onTimelineChanged(Timeline timeline, int reason) {}

        /** onPlayerError */
        default void onPlayerError(ExoPlaybackException error) {}
    }

    // A type the listener names.
    public final class Commands {
    }

    // A type the listener names.
    public final class Events {
    }

    // A type the listener names.
    public final class PositionInfo {
    }
}
