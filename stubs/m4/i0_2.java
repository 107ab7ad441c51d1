// Stand-in for the media player engine's ExoPlayer: a plain player. Z = setMediaSource; S = prepare:
// the player buffers while the source loads on a background thread; its timeline, or the error,
// then reaches the listeners (l) on the player's thread, and the player is ready (ended when at the
// end), or idle after an error; T = release. It keeps what the project sets (surface, play state,
// position, volume a0, speed, repeat mode, track selection) and renders nothing, so the position
// moves only when the project seeks.
package m4;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;

public class i0_2 extends e_2 implements v_2 {
    public final t6.r_2 l = new t6.r_2();
    /** Audio focus: g = the volume multiplier. */
    public final AudioFocus z = new AudioFocus();
    /** The volume. */
    public float a0 = 1f;
    private final Handler handler = new Handler(Looper.myLooper());
    private r5.a_2 source;
    private boolean released;
    private w2_2 timeline;
    public Surface surface;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state = 1;
    public boolean playWhenReady;
    public long position;
    public int repeatMode;
    public c2_2 playbackParameters = new c2_2(1f);
    public p6.i_2 trackSelection;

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

    public i0_2(u_2 builder) {
        trackSelection = new p6.h_2(builder.context).g();
    }

    public void Z(r5.a_2 mediaSource) {
        source = mediaSource;
    }

    public r5.a_2 source() {
        return source;
    }

    public void S() {
        r5.a_2 prepared = source;
        setState(2);
        r5.a_2.background(() -> {
            try {
                w2_2 loaded = prepared.load();
                handler.post(() -> {
                    if (!released) {
                        timeline = loaded;
                        l.send(listener -> listener.t(loaded, 1));
                        l.send(listener -> listener.n(loaded.tracks));
                        setState(atEnd() ? 4 : 3);
                    }
                });
            } catch (Exception e) {
                q_2 error = new q_2(e);
                handler.post(() -> {
                    if (!released) {
                        setState(1);
                        l.send(listener -> {
                            listener.S(error);
                            listener.o(error);
                        });
                    }
                });
            }
        });
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            l.send(listener -> listener.g(newState));
        }
    }

    private boolean atEnd() {
        long duration = getDuration();
        return duration != v2_2.TIME_UNSET && position >= duration;
    }

    /** updatePlaybackInfo: the new playback info is kept. */
    public void updatePlaybackState(core.PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        playbackState = state;
    }

    public void T() {
        released = true;
        state = 1;
        l.clear();
    }

    public void setVideoSurface(Surface videoSurface) {
        surface = videoSurface;
    }

    /** getCurrentPosition */
    public long C() {
        return position;
    }

    public long getDuration() {
        return timeline == null || timeline.q() == 0 ? v2_2.TIME_UNSET : timeline.o(0, new v2_2()).b();
    }

    public long getBufferedPosition() {
        return position;
    }

    public t0_2 getVideoFormat() {
        return timeline == null ? null : timeline.videoFormat;
    }

    @Override
    public boolean i() {
        return state == 3 && playWhenReady;
    }

    /** Seeks within the current item: at the end it ends, or starts over when repeating. */
    @Override
    public void m(int command, long positionMs) {
        position = Math.max(0, positionMs);
        long duration = getDuration();
        if (duration != v2_2.TIME_UNSET && position >= duration) {
            position = repeatMode == 0 ? duration : 0;
        }
        if (state == 3 || state == 4) {
            setState(atEnd() ? 4 : 3);
        }
    }

    /** setPlayWhenReady */
    public void b0(boolean play) {
        playWhenReady = play;
    }

    /** setPlaybackParameters */
    public void c0(c2_2 parameters) {
        playbackParameters = parameters;
    }

    /** setRepeatMode */
    public void d0(int mode) {
        repeatMode = mode;
    }

    /** getCurrentTracks */
    public y2_2 F() {
        return timeline == null ? new y2_2(new ArrayList<>()) : timeline.tracks;
    }

    /** getTrackSelectionParameters */
    public p6.i_2 M() {
        return trackSelection;
    }

    /** setTrackSelectionParameters */
    public void f0(p6.i_2 parameters) {
        trackSelection = parameters;
    }

    /** verifyApplicationThread: the project calls it on the player's thread. */
    public void o0() {
    }

    /** Sends a message to the renderers of a track type; there are none here. */
    public void Y(int trackType, int messageType, Object payload) {
    }

    public static final class AudioFocus {
        public float g = 1f;
    }
}
