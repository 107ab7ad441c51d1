// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler.
package messaging;

import channel.Sink;

public interface BinaryHandler {
    void onMessage(Object message, Sink reply);
}
