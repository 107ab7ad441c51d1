package webkit;

/** The webview plugin's instance-manager host API. */
public interface PigeonApi {
}
