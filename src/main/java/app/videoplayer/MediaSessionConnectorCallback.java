package app.videoplayer;

import android.support.v4.media.session.u_2;

/** The media session connector's queue navigator for the service's session. */
public final class MediaSessionConnectorCallback implements s4.e_2 {
    public final u_2 mediaSession;

    public MediaSessionConnectorCallback(u_2 mediaSession) {
        this.mediaSession = mediaSession;
    }
}
