// Stand-in for the media player engine's ListenerSet: add, remove; the player hands each event to
// every listener (send, or sendEvent with the event's flag).
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.Player;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public final class ListenerSet {
    private final CopyOnWriteArraySet<Player.Listener> listeners = new CopyOnWriteArraySet<>();

    public void add(Object listener) {
        listeners.add((Player.Listener) listener);
    }

    public void send(Consumer<Player.Listener> event) {
        for (Player.Listener listener : listeners) {
            event.accept(listener);
        }
    }

    public void sendEvent(int eventFlag, Consumer<Player.Listener> event) {
        send(event);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }
}
