// Stand-in for the Flutter engine's queued platform message: its bytes and the reply to answer.
package handlers;

import java.nio.ByteBuffer;

import io.flutter.plugin.common.BinaryMessenger.BinaryReply;

public final class QueuedMessage {
    public final ByteBuffer message;
    public final BinaryReply reply;

    public QueuedMessage(ByteBuffer message, BinaryReply reply) {
        this.message = message;
        this.reply = reply;
    }
}
