// Stand-in for the analytics SDK's default player listener (adds nothing to a player here).
package tracking;

import app.player.state.PlayerListener;
import app.player.state.PlayerStateCollector;

public class DefaultPlayerListener implements PlayerListener {
    @Override
    public void onAdded(Object player, PlayerStateCollector collector) {
    }

    @Override
    public void onRemoved(Object player, PlayerStateCollector collector) {
    }
}
