/*
 * Pairs a list of player listeners with an observable player value. PlayerStateHolder reads that
 * value when it is built, and ListenerNotifier updates it after moving the listeners.
 */
package app.player.state;

import delegation.DelegatedProperty;
import runtime.PropertyDescriptor;
import runtime.ReflectionSupport;
import tracking.ObservableValue;
import util.Wrapper;

import java.util.List;

public final class ListenerSet {
    /**
     * Descriptor for the player property, passed as the property key on every get and set of
     * playerProperty.
     */
    public static final DelegatedProperty[] delegates;
    public final List listeners;
    public final ObservableValue playerProperty;

    static {
        DelegatedProperty[] array = new DelegatedProperty[1];
        PropertyDescriptor property = new PropertyDescriptor(ListenerSet.class, "player", "getPlayer()Ljava/lang/Object;");
        ReflectionSupport.factory.getClass();
        array[0] = property;
        delegates = array;
    }

    public ListenerSet(Object player, List listeners) {
        this.listeners = listeners;
        this.playerProperty = Wrapper.observable(player);
    }
}
