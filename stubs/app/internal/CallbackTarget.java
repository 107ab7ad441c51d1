// Stand-in for ExoPlayer's AnalyticsListener, as its listener events call it.
package app.internal;

public interface CallbackTarget {
    default void onAttached() {
    }

    default void onDetached() {
    }

    default void onCallback() {
    }
}
