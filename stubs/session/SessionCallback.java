// Stand-in for the Cast SDK's remote media client callback.
package session;

public interface SessionCallback {
    void onUpdated();
}
