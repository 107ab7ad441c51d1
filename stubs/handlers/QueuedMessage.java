// Stand-in for the Flutter engine's queued platform message: its bytes and the reply to answer.
package handlers;

import java.nio.ByteBuffer;

public final class QueuedMessage {
    public final ByteBuffer message;
    public final uc.e_2 reply;

    public QueuedMessage(ByteBuffer message, uc.e_2 reply) {
        this.message = message;
        this.reply = reply;
    }
}
