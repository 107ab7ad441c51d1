// Stand-in for a failure callback (FutureCallback.onFailure, EmojiCompat's load failure), with
// Preconditions.checkState.
package cameracore;

public interface FailureCallback {
    static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    void onFailed(Throwable failure);
}
