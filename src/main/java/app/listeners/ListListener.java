package app.listeners;

import java.util.List;

/** Holds the callback a list of items is handed to. */
public final class ListListener {
    /** Receives a list of items. */
    public interface Callback {
        void onItems(List items);
    }

    public Callback callback;
}
