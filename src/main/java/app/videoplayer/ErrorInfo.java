/*
 * Holds one error event's code, message and details so QueuingEventSink can queue and replay it.
 */
package app.videoplayer;

public final class ErrorInfo {
    public final String code;
    public final String message;
    public final Object details;

    public ErrorInfo(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
