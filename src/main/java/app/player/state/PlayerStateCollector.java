/*
 * StateCollector for players that passes its owner and callback straight to the superclass and
 * adds nothing.
 */
package app.player.state;

import app.camera.CollectorCallback;

public final class PlayerStateCollector extends StateCollector {
    public PlayerStateCollector(SwitchCallable owner, CollectorCallback callback) {
        super(owner, callback);
    }
}
