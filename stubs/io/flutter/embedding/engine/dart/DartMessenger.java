// Stand-in for the Flutter engine's DartMessenger: channel name -> handler for messages from Dart,
// and messages out to the Dart side. Everything runs on the calling thread.
package io.flutter.embedding.engine.dart;

import engine.DartSide;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

import java.nio.ByteBuffer;
import java.util.HashMap;

import queue.TaskQueueOptions;

public final class DartMessenger implements BinaryMessenger {
    private final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();

    /** Where the app's messages to Dart go; without it they are dropped and answered with null. */
    public DartSide dart;

    public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options) {
        return new TaskQueue() {
        };
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        message = rewound(message);
        if (dart != null) {
            dart.receive(channel, message, callback == null ? null : reply -> callback.reply(rewound(reply)));
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    /** A message from Dart: the channel's handler answers it, or null when there is none. */
    public void dispatch(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMessage(rewound(message), answer -> reply.reply(rewound(answer)));
    }

    /** An encoded buffer as it crosses the engine: read from its start. */
    private static ByteBuffer rewound(ByteBuffer buffer) {
        return buffer == null ? null : buffer.rewind();
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        setMessageHandler(channel, handler, null);
    }

    @Override
    public TaskQueue makeBackgroundTaskQueue() {
        return makeBackgroundTaskQueue(new TaskQueueOptions(6));
    }
}
