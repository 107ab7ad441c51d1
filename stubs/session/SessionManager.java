// Stand-in for the Cast SDK's remote media client: its listeners and the last seek asked for
// (no media session is ready here).
package session;

import java.util.ArrayList;
import java.util.List;

import request.SeekRequest;

public class SessionManager {
    public final List<SessionListener> listeners = new ArrayList<>();
    public final List<SessionCallback> callbacks = new ArrayList<>();
    public boolean ready;
    public boolean connected;
    public SeekRequest lastSeek;

    public boolean isReady() {
        return ready;
    }

    public boolean isConnected() {
        return connected;
    }

    public void seek(SeekRequest request) {
        lastSeek = request;
    }
}
