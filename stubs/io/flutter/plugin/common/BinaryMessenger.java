// Stand-in for the Flutter engine's BinaryMessenger: named channels carrying encoded messages.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue);

    TaskQueue makeBackgroundTaskQueue();

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /** Answers one binary message. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface TaskQueue {
    }
}
