package app.videoplayer;

import android.support.v4.media.session.u_2;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

/** The media session connector's queue navigator for the service's session. */
public final class MediaSessionConnectorCallback implements MediaSessionConnector.QueueNavigator {
    public final u_2 mediaSession;

    public MediaSessionConnectorCallback(u_2 mediaSession) {
        this.mediaSession = mediaSession;
    }
}
