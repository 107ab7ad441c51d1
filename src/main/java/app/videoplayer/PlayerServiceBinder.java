package app.videoplayer;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import billing.ServiceConnectionImpl;

import io.flutter.plugins.videoplayer.VideoPlayerService;

import com.google.android.exoplayer2.ExoPlayer;

import k0.a_2;

/**
 * Binds the playback service while the whole app is in the background and releases it when the app
 * returns.
 */
public final class PlayerServiceBinder implements DefaultLifecycleObserver {
    public VideoPlayerService service;
    public boolean bound;
    public ExoPlayer player;
    public a_2 session;
    public final Context context;
    public final ServiceConnectionImpl connection = new ServiceConnectionImpl(this);

    public PlayerServiceBinder(Context context) {
        this.context = context;
        // Observes the process lifecycle, so pause and start reflect the app as a whole, not one
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Bind the playback service while the app is in the background.
        if (this.player != null && this.session != null) {
            // Flag 1 is BIND_AUTO_CREATE, so the service is created if needed.
            this.bound = this.context.bindService(new Intent(this.context, VideoPlayerService.class), this.connection, 1);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // With no binding made, there is nothing to unbind. A binding whose service has not
        // connected yet is unbound too.
        if (!this.bound) {
            return;
        }
        this.context.unbindService(this.connection);
        this.bound = false;
        if (this.service != null) {
            this.service.setPlayer(null);
        }
        // The service goes with its binding; a later start returns early.
        this.service = null;
    }
}
