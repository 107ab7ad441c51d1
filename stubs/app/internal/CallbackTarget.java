// Stand-in for the media player engine's DRM session event listener.
package app.internal;

public interface CallbackTarget {
    void onPrepared();

    void onReleased();

    void onCleared();

    void onClearFinished();

    void onIdle();
}
