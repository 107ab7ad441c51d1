// Stand-in for the Flutter engine's BasicMessageChannel types: the handler of a message and the
// decoded answer to it (the channel itself is com.google.firebase.messaging.v_2).
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }
}
