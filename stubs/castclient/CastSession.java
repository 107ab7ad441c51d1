// Stand-in for the Cast SDK's device connection: connected or not, and the one pending callback.
package castclient;

import tasks.ResultCallback;

public class CastSession {
    public final Object lock = new Object();
    public ResultCallback pendingCallback;
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
