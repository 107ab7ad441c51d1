/*
 * Callback pair driven by ListenerNotifier, which calls onRemoved for the old player before
 * onAdded for the new one.
 */
package app.player.state;

public interface PlayerListener {
    void onAdded(Object player, PlayerStateCollector collector);

    void onRemoved(Object player, PlayerStateCollector collector);
}
