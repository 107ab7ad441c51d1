package webview;

import io.flutter.plugin.common.BinaryMessenger;

/** An observer Dart created: it reports the changes it sees to Dart through the instance manager. */
public final class CallbackApi {
    public final BinaryMessenger messenger;
    public final ObjectStore store;

    public CallbackApi(BinaryMessenger messenger, ObjectStore store) {
        this.messenger = messenger;
        this.store = store;
    }
}
