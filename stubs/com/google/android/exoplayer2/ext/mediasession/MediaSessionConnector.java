// Stand-in for the media player engine's MediaSessionConnector: it keeps its media session, queue
// navigator, command receivers and player.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.u_2;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;

public final class MediaSessionConnector {
    public final u_2 mediaSession;
    public MediaSessionConnector.QueueNavigator queueNavigator;
    public final ArrayList commandReceivers = new ArrayList();
    public Player player;

    public MediaSessionConnector(u_2 mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void setPlayer(Player newPlayer) {
        player = newPlayer;
    }

    // Type only.
    public interface QueueNavigator {
    }
}
