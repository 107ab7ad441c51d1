// Stand-in for the media player engine's listener entry of an event dispatcher.
package listeners;

import events.Listener;

public final class ListenerEntry {
    public final Listener listener;
    public boolean removed;

    public ListenerEntry(Listener listener) {
        this.listener = listener;
    }
}
