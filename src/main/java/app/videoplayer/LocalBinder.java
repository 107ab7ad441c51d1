package app.videoplayer;

import android.os.Binder;

import io.flutter.plugins.videoplayer.VideoPlayerService;

/** The binder VideoPlayerService hands to clients in this process: the service itself. */
public final class LocalBinder extends Binder {
    public final VideoPlayerService service;

    public LocalBinder(VideoPlayerService service) {
        this.service = service;
    }
}
