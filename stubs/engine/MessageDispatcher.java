// Stand-in for the Flutter engine's DartMessenger: channel name -> handler for messages from Dart,
// and messages out to the Dart side. Everything runs on the calling thread.
package engine;

import java.nio.ByteBuffer;
import java.util.HashMap;

import queue.TaskQueueOptions;

import taskqueue.Preferences;

import uc.d_2;
import uc.e_2;

public final class MessageDispatcher implements uc.f_2 {
    private final HashMap<String, d_2> handlers = new HashMap<>();

    /** Where the app's messages to Dart go; without it they are dropped and answered with null. */
    public DartSide dart;

    public void setMessageHandler(String channel, d_2 handler, Preferences taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public Preferences makeBackgroundTaskQueue(TaskQueueOptions options) {
        return new Preferences() {
        };
    }

    @Override
    public void send(String channel, ByteBuffer message, e_2 callback) {
        message = rewound(message);
        if (dart != null) {
            dart.receive(channel, message, callback == null ? null : reply -> callback.a(rewound(reply)));
        } else if (callback != null) {
            callback.a(null);
        }
    }

    /** A message from Dart: the channel's handler answers it, or null when there is none. */
    public void dispatch(String channel, ByteBuffer message, e_2 reply) {
        d_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.a(null);
            return;
        }
        handler.c(rewound(message), answer -> reply.a(rewound(answer)));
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
    public void setMessageHandler(String channel, d_2 handler) {
        setMessageHandler(channel, handler, null);
    }

    @Override
    public Preferences makeBackgroundTaskQueue() {
        return makeBackgroundTaskQueue(new TaskQueueOptions(6));
    }
}
