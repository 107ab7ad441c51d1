// Stand-in for a Consumer of Payload values.
package callbacks;

public interface PayloadConsumer {
    void accept(Payload value);
}
