package webview;

/** The success side of the camera permission request's pigeon Result. */
public interface ErrorHandler {
    void deliver(ErrorInfo error);
}
