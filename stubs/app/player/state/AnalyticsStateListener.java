// Stand-in for the analytics SDK's listener on the player's analytics events: the player and the
// collector it reports to.
package app.player.state;

import app.internal.CallbackTarget;

import engine.PlaybackEngine;

public final class AnalyticsStateListener implements CallbackTarget {
    public final PlaybackEngine player;
    public final PlayerStateCollector collector;

    public AnalyticsStateListener(PlaybackEngine player, PlayerStateCollector collector) {
        this.player = player;
        this.collector = collector;
    }
}
