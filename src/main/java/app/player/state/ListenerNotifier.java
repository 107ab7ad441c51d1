/*
 * Function object that a PlayerStateHolder attaches to one of its two observable player
 * properties, to move listeners from the old player to the new one. Kind 0 serves the basic player
 * and moves the holder's single listener. Any other kind serves the extra player: it moves every
 * listener in the holder's ListenerSet, then stores the new player in the set.
 */
package app.player.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListenerNotifier extends Lambda implements Function1 {
    /**
     * 0 selects the basic-player branch; every other value, such as the 1 the holder passes,
     * selects the extra-player branch.
     */
    public final int kind;
    public final PlayerStateHolder owner;

    public ListenerNotifier(PlayerStateHolder owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public final void dispatch(Object value) {
        int k = kind;
        PlayerStateHolder holder = owner;
        switch (k) {
            case 0:
                {
                    // Move the single listener from the previous player to the new one.
                    PlayerStateCollector collector = holder.collector;
                    // Whatever the property returns at this point is taken as the previous player,
                    // and listeners are removed from it before the new value is announced.
                    Object old = holder.basicPlayerProperty.getValue(holder, PlayerStateHolder.delegates[0]);
                    PlayerListener listener = holder.listener;
                    if (old != null) {
                        listener.onRemoved(old, collector);
                    }
                    if (value != null) {
                        listener.onAdded(value, collector);
                    }
                    return;
                }
            default:
                {
                    // Move every extra listener to the new player and remember it in the set.
                    PlayerStateCollector collector = holder.collector;
                    ListenerSet set = holder.listenerSet;
                    // Without a listener set, an extra-player change notifies nobody and is
                    // recorded nowhere.
                    if (set != null) {
                        Object old = holder.extraPlayerProperty.getValue(holder, PlayerStateHolder.delegates[1]);
                        Iterable listeners = set.listeners;
                        if (old != null) {
                            for (PlayerListener l : (Iterable<PlayerListener>) listeners) {
                                l.onRemoved(old, collector);
                            }
                        }
                        if (value != null) {
                            for (PlayerListener l : (Iterable<PlayerListener>) listeners) {
                                l.onAdded(value, collector);
                            }
                        }
                        // Writing the new value back keeps the set's player equal to the one its
                        // listeners were last added to.
                        set.playerProperty.setValue(set, value, ListenerSet.delegates[0]);
                    }
                    return;
                }
        }
    }

    /**
     * Function1 entry point: both kinds go through dispatch and return Unit.
     */
    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                dispatch(value);
                return result;
            default:
                dispatch(value);
                return result;
        }
    }
}
