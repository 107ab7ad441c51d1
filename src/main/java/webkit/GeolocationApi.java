package webkit;

/** The webview plugin's GeolocationPermissionsCallback host API. */
public interface GeolocationApi {
}
