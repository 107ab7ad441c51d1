package webview;

/** The camera plugin's CameraInfo host API. */
public interface ScreenApi {
}
