// Stand-in for the media player engine's ListenerSet: a = add, remove; the player hands each event
// to every listener (send, or m with the event's flag).
package t6;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

import m4.g2_2;

public final class r_2 {
    private final CopyOnWriteArraySet<g2_2> listeners = new CopyOnWriteArraySet<>();

    public void a(Object listener) {
        listeners.add((g2_2) listener);
    }

    public void send(Consumer<g2_2> event) {
        for (g2_2 listener : listeners) {
            event.accept(listener);
        }
    }

    public void m(int eventFlag, Consumer<g2_2> event) {
        send(event);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }
}
