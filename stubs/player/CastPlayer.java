// Stand-in for the Cast SDK's UI media controller state: progress trackers, the playback
// controller and the remote media client.
package player;

import com.google.android.gms.internal.cast.h0_2;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackController;

import session.SessionManager;

public class CastPlayer {
    public final List<h0_2> trackers = new ArrayList<>();
    public PlaybackController playback;
    public SessionManager session;
}
