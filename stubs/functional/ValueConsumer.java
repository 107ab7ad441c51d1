// Stand-in for androidx.core's Consumer.
package functional;

public interface ValueConsumer {
    void accept(Object value);
}
