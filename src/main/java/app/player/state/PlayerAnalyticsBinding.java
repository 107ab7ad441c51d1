/*
 * Player listener that, when analytics tracking is enabled, registers an AnalyticsStateListener
 * with a playback engine's analytics dispatcher. It unregisters that listener when the player is
 * removed. The created listener is kept in listenerProperty, so onRemoved can find the exact
 * instance to take out of the dispatcher's list.
 */
package app.player.state;

import app.internal.AnalyticsDispatcher;
import app.internal.CallbackTarget;
import delegation.DelegatedProperty;
import engine.PlaybackEngine;
import engine.Registry;
import runtime.PropertyDescriptor;
import runtime.ReflectionSupport;
import tracking.ObservableValue;
import tracking.TrackingFlags;
import util.Wrapper;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerAnalyticsBinding implements PlayerListener {
    public static final DelegatedProperty[] delegates;
    /**
     * Starts as null; only onAdded with the analytics flag on stores a listener here.
     */
    public final ObservableValue listenerProperty = Wrapper.observable(null);

    static {
        DelegatedProperty[] array = new DelegatedProperty[1];
        PropertyDescriptor property = new PropertyDescriptor(PlayerAnalyticsBinding.class, "listener",
                "getListener()Lcom/google/android/exoplayer2/analytics/AnalyticsListener;");
        ReflectionSupport.factory.getClass();
        array[0] = property;
        delegates = array;
    }

    @Override
    public final void onAdded(Object player, PlayerStateCollector collector) {
        PlaybackEngine target = (PlaybackEngine) player;
        Intrinsics.checkNotNullParameter(target, "player");
        Intrinsics.checkNotNullParameter(collector, "collector");
        // With the flag off, nothing is registered and listenerProperty is left as it was.
        if ((Boolean) TrackingFlags.analyticsEnabled.getValue()) {
            AnalyticsStateListener listener = new AnalyticsStateListener(target, collector);
            Registry registry = (Registry) target;
            AnalyticsDispatcher host = (AnalyticsDispatcher) registry.analytics;
            host.getClass();
            host.listeners.add(listener);
            // Keeping the instance lets onRemoved remove this listener rather than another entry
            // in the same list.
            listenerProperty.setValue(this, listener, delegates[0]);
        }
    }

    @Override
    public final void onRemoved(Object player, PlayerStateCollector collector) {
        PlaybackEngine target = (PlaybackEngine) player;
        Intrinsics.checkNotNullParameter(collector, "collector");
        CallbackTarget callback = (CallbackTarget) listenerProperty.getValue(this, delegates[0]);
        // A null here means no listener was ever stored, so there is nothing to detach.
        if (callback != null) {
            Registry registry = (Registry) target;
            // The engine's thread check runs before the dispatcher's listener list is changed.
            registry.verifyApplicationThread();
            ((AnalyticsDispatcher) registry.analytics).listeners.remove(callback);
        }
    }
}
