package webview;

/** The camera permission request's callback: an error code and its description, or two nulls. */
public interface ErrorReceiver {
    void reportError(String errorKey, String errorMessage);
}
