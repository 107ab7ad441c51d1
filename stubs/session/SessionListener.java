// Stand-in for the Cast SDK's remote media client listener.
package session;

public interface SessionListener {
    void onUpdated();
}
