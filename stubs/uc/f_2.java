// Stand-in for the Flutter engine's BinaryMessenger: named channels carrying encoded messages.
package uc;

import java.nio.ByteBuffer;

import taskqueue.Preferences;

public interface f_2 {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, e_2 callback);

    void setMessageHandler(String channel, d_2 handler);

    void setMessageHandler(String channel, d_2 handler, Preferences taskQueue);

    Preferences makeBackgroundTaskQueue();
}
