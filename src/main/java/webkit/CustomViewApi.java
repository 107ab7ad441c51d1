package webkit;

/** The webview plugin's CustomViewCallback host API. */
public interface CustomViewApi {
}
