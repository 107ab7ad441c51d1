package webview;

/** An observer Dart created: it reports the changes it sees to Dart through the instance manager. */
public final class CallbackApi {
    public final uc.f_2 messenger;
    public final ObjectStore store;

    public CallbackApi(uc.f_2 messenger, ObjectStore store) {
        this.messenger = messenger;
        this.store = store;
    }
}
