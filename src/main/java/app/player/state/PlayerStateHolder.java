/*
 * Holds the basic and extra players as observable values and keeps listeners attached to whichever
 * players they hold. Each property gets a ListenerNotifier, kind 0 for the basic player and kind 1
 * for the extra one, which moves listeners when the value changes. The extra player starts as the
 * ListenerSet's current player. The constructor attaches the single listener and each set listener
 * to their starting players.
 */
package app.player.state;

import delegation.DelegatedProperty;
import runtime.PropertyDescriptor;
import runtime.ReflectionSupport;
import tracking.DefaultPlayerListener;
import tracking.ObservableValue;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateHolder {
    /**
     * Descriptors for basicPlayer and extraPlayer, in that order; ListenerNotifier uses index 0
     * and index 1 to match.
     */
    public static final DelegatedProperty[] delegates;
    public final PlayerStateCollector collector;
    public final StateSource source;
    public final PlayerListener listener;
    public final ListenerSet listenerSet;
    public final ObservableValue basicPlayerProperty;
    public final ObservableValue extraPlayerProperty;

    static {
        DelegatedProperty[] array = new DelegatedProperty[2];
        PropertyDescriptor basicPlayer = new PropertyDescriptor(PlayerStateHolder.class, "basicPlayer", "getBasicPlayer()Ljava/lang/Object;");
        ReflectionSupport.factory.getClass();
        array[0] = basicPlayer;
        array[1] = new PropertyDescriptor(PlayerStateHolder.class, "extraPlayer", "getExtraPlayer()Ljava/lang/Object;");
        delegates = array;
    }

    public PlayerStateHolder(Object player, PlayerStateCollector collector, StateSource source, DefaultPlayerListener listener, ListenerSet listenerSet) {
        this.collector = collector;
        this.source = source;
        this.listener = listener;
        this.listenerSet = listenerSet;
        // The fields the notifiers read through their owner are assigned above, before either
        // notifier is created.
        ListenerNotifier basicNotifier = new ListenerNotifier(this, 0);
        ObservableValue basicProperty = new ObservableValue(player, 0);
        basicProperty.onChange = basicNotifier;
        this.basicPlayerProperty = basicProperty;
        // listenerSet must be non-null here because its player is read directly.
        Object extraPlayer = listenerSet.playerProperty.getValue(listenerSet, ListenerSet.delegates[0]);
        ListenerNotifier extraNotifier = new ListenerNotifier(this, 1);
        ObservableValue extraProperty = new ObservableValue(extraPlayer, 0);
        extraProperty.onChange = extraNotifier;
        this.extraPlayerProperty = extraProperty;
        // The starting players are announced by direct onAdded calls, with the basic listener
        // first and the set listeners after it.
        listener.onAdded(player, collector);
        Iterable listeners = listenerSet.listeners;
        if (listeners != null) {
            for (PlayerListener l : (Iterable<PlayerListener>) listeners) {
                ListenerSet set = this.listenerSet;
                set.getClass();
                Object current = set.playerProperty.getValue(set, ListenerSet.delegates[0]);
                // Each set listener is added to the set's current player, which must be non-null
                // when the list has entries, or checkNotNull throws.
                Intrinsics.checkNotNull(current);
                l.onAdded(current, this.collector);
            }
        }
    }
}
