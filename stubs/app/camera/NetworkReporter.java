// Stand-in for the analytics SDK's callback told when a request ends.
package app.camera;

import app.player.state.NetworkCallback;

public interface NetworkReporter extends NetworkCallback {
    void onRequestFinished(Object response, boolean failed);
}
