// Stand-in for a media player engine Consumer.
package signals;

public interface SignalHandler {
    void accept(Object value);
}
