package webview;

import io.flutter.plugin.common.BinaryMessenger;

/** The camera plugin's ObserverHostApi: Dart creates the observers of the camera's live data. */
public final class StreamApi {
    public final Object store;
    /** The proxy that makes observers; its call is inlined where it is used. */
    public final Object helper;
    public final Object messageBus;

    public StreamApi(ObjectStore store, Object helper, BinaryMessenger messenger) {
        this.store = store;
        this.helper = helper;
        this.messageBus = messenger;
    }
}
