package webview;

/** The camera plugin's JavaObjectHostApi: Dart disposes of the objects it no longer uses. */
public final class SessionApi {
    public final Object store;

    public SessionApi(ObjectStore store) {
        this.store = store;
    }
}
