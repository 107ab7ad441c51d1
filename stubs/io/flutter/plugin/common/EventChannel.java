// Stand-in for the Flutter engine's EventChannel types: the sink of a stream's events and the
// handler that starts and stops the stream (the channel itself is com.google.firebase.messaging.v_2).
package io.flutter.plugin.common;

public final class EventChannel {
    public interface EventSink {
        void success(Object event);

        void endOfStream();

        void error(String errorCode, String errorMessage, Object errorDetails);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }
}
