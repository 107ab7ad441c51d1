// Stand-in for the analytics SDK's playback error: its cause and code.
package errors;

public final class PlaybackError extends Exception {
    public final Object cause;
    public final int code;

    public PlaybackError(Object cause, int code) {
        this.cause = cause;
        this.code = code;
    }
}
