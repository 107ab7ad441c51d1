// Stand-in for the media player engine's MediaSessionConnector: it keeps its media session, queue
// navigator (j), command receivers (d) and player (e sets it).
package s4;

import android.support.v4.media.session.u_2;

import java.util.ArrayList;

import m4.i2_2;

public final class d_2 {
    public final u_2 mediaSession;
    public e_2 j;
    public final ArrayList d = new ArrayList();
    public i2_2 player;

    public d_2(u_2 mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void e(i2_2 newPlayer) {
        player = newPlayer;
    }
}
