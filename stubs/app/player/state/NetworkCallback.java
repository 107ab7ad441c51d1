// Stand-in for the analytics SDK's network request callback.
package app.player.state;

public interface NetworkCallback {
}
