/*
 * Observed property that holds a StateWatcher, starting at null, and cancels the previous
 * watcher's scope when the value changes.
 */
package app.player.state;

import delegation.DelegatedProperty;
import observing.ObservedProperty;

import kotlin.jvm.internal.Intrinsics;

public final class WatcherProperty extends ObservedProperty {
    public WatcherProperty() {
        super(null);
    }

    @Override
    public final void onChanged(Object oldValue, Object newValue, DelegatedProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        StateWatcher newWatcher = (StateWatcher) newValue;
        StateWatcher oldWatcher = (StateWatcher) oldValue;
        // The first assignment has a null old value, so nothing is cancelled.
        if (oldWatcher != null) {
            oldWatcher.cancelScope("watcher replaced");
        }
    }
}
