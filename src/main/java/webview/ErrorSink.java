package webview;

/** A pigeon Result of the camera plugin's host APIs, as its callbacks see it. */
public interface ErrorSink {
}
