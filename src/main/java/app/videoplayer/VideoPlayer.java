package app.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.messaging.v_2;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player of one texture: a media player engine for its URI, headers, format hint and DRM
 * session, drawing on the texture's surface. Its events go to Dart on its event channel through
 * eventSink, queued until Dart listens: "initialized" (duration, and the video size when there is
 * video), "bufferingStart", "bufferingUpdate", "bufferingEnd", "completed" and "VideoError".
 */
public final class VideoPlayer {
    public final ExoPlayer player;
    public final QueuingEventSink eventSink = new QueuingEventSink();
    public ra.b0_2 analyticsMonitor;
    /** The media's duration in ms, known once the player is initialized. */
    public long duration;
    /** The data Dart keeps on this player (setData), or null. */
    public Object data;
    /** The skip segments, sorted by position. */
    public List skipSegments = new ArrayList();
    private final v_2 eventChannel;
    private final FlutterRenderer.SurfaceTextureRegistryEntry textureEntry;
    /** The surface on the texture. */
    public final Surface surface;
    private boolean isInitialized;
    private boolean isBuffering;

    /**
     * The format hint names the content type ("ss", "dash", "hls" or "other"); without one the
     * URI's path tells it, and an unknown hint is refused. The local source factory is not used.
     */
    public VideoPlayer(Context context, v_2 eventChannel, FlutterRenderer.SurfaceTextureRegistryEntry textureEntry, String dataSource, String formatHint, Map httpHeaders, j9.b_2 options, s6.b_2 localSourceFactory, DefaultDrmSessionManager drmSessionManager) {
        this.eventChannel = eventChannel;
        this.textureEntry = textureEntry;
        Uri uri = Uri.parse(dataSource);
        int contentType = contentType(uri, formatHint);
        ExoPlayerImpl exoPlayer = new ExoPlayerImpl(new ExoPlayer.Builder(context));
        this.player = exoPlayer;
        eventChannel.m0(new StreamHandler() {
            @Override
            public void onListen(Object arguments, EventSink events) {
                eventSink.delegate = events;
                eventSink.flush();
            }

            @Override
            public void onCancel(Object arguments) {
                eventSink.delegate = null;
            }
        });
        this.surface = new Surface(textureEntry.surfaceTexture);
        exoPlayer.setVideoSurface(surface);
        exoPlayer.listeners.add(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == 2) {
                    setBuffering(true);
                    sendBufferingUpdate();
                } else if (playbackState == 3 && !isInitialized) {
                    isInitialized = true;
                    sendInitialized();
                } else if (playbackState == 4) {
                    Map<String, Object> event = new HashMap<>();
                    event.put("event", "completed");
                    eventSink.success(event);
                }
                if (playbackState != 2) {
                    setBuffering(false);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                setBuffering(false);
                eventSink.error("VideoError", "Video player had error " + error, null);
            }
        });
        MediaItem.Builder item = new MediaItem.Builder();
        item.uri = uri;
        exoPlayer.setMediaSource(new MediaSource(item.build(), httpHeaders, contentType, drmSessionManager));
        exoPlayer.prepare();
    }

    private static int contentType(Uri uri, String formatHint) {
        if (formatHint == null) {
            return Util.inferContentType(uri);
        }
        switch (formatHint) {
            case "ss":
                return 1;
            case "dash":
                return 0;
            case "hls":
                return 2;
            case "other":
                return 4;
            default:
                throw new IllegalStateException("Unsupported type: " + formatHint);
        }
    }

    private void setBuffering(boolean buffering) {
        if (isBuffering != buffering) {
            isBuffering = buffering;
            Map<String, Object> event = new HashMap<>();
            event.put("event", buffering ? "bufferingStart" : "bufferingEnd");
            eventSink.success(event);
        }
    }

    private void sendInitialized() {
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
        duration = exoPlayer.getDuration();
        Map<String, Object> event = new HashMap<>();
        event.put("event", "initialized");
        event.put("duration", duration);
        Format video = exoPlayer.getVideoFormat();
        if (video != null) {
            event.put("width", video.width);
            event.put("height", video.height);
        }
        eventSink.success(event);
    }

    /** Sends the buffered range: from 0 to the buffered position. */
    public void sendBufferingUpdate() {
        Map<String, Object> event = new HashMap<>();
        event.put("event", "bufferingUpdate");
        event.put("values", Collections.singletonList(Arrays.asList(0, ((ExoPlayerImpl) player).getBufferedPosition())));
        eventSink.success(event);
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** A surface view the player draws on while its surface lives, and on its texture again afterwards. */
    public SurfaceView surfaceView(Context context) {
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
        SurfaceView view = new SurfaceView(context);
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                exoPlayer.setVideoSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                exoPlayer.setVideoSurface(surface);
            }
        });
        return view;
    }

    /** Releases the engine, the texture and the surface and stops answering on the channel. */
    public void dispose() {
        ((ExoPlayerImpl) player).release();
        textureEntry.release();
        eventChannel.m0(null);
        surface.release();
    }
}
