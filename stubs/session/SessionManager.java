// Stand-in for the Cast SDK's remote media client of one session: its listeners, and the
// receiver's queue and player state as the app sets them. No media is played, so the position is
// where the app put it.
package session;

import castmedia.QueueEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import request.SeekRequest;

public class SessionManager {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;

    public final List<SessionListener> listeners = new ArrayList<>();
    public final List<SessionCallback> callbacks = new ArrayList<>();
    public boolean ready;
    public boolean connected;
    public SeekRequest lastSeek;
    private final List<QueueEntry> queue = new ArrayList<>();
    private int current;
    private int playerState = PLAYER_STATE_IDLE;
    private long position;

    public boolean isReady() {
        return ready;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Loads the items; the one at startIndex plays from playPosition if it autoplays. */
    public void queueLoad(QueueEntry[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        queue.clear();
        queue.addAll(Arrays.asList(items));
        current = startIndex;
        ready = true;
        position = playPosition;
        playerState = items[startIndex].autoplay ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
    }

    /** Plays the loaded media; with none the receiver stays idle. */
    public void play() {
        if (!queue.isEmpty()) {
            playerState = PLAYER_STATE_PLAYING;
        }
    }

    public void pause() {
        if (!queue.isEmpty()) {
            playerState = PLAYER_STATE_PAUSED;
        }
    }

    public void seek(SeekRequest request) {
        lastSeek = request;
        if (!queue.isEmpty()) {
            position = request.position;
        }
    }

    /** The item playing, or null when nothing is loaded. */
    public QueueEntry getCurrentItem() {
        return queue.isEmpty() ? null : queue.get(current);
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    public int getPlayerState() {
        return playerState;
    }
}
