// Stand-in for the analytics SDK's player state collector: its owner and callback.
package app.player.state;

import app.camera.CollectorCallback;

public class StateCollector {
    public final SwitchCallable owner;
    public final CollectorCallback callback;

    public StateCollector(SwitchCallable owner, CollectorCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
