// Stand-in for the Flutter engine's BasicMessageChannel.Reply: the decoded answer to one message.
package channel;

public interface Sink {
    void send(Object reply);
}
