// Stand-in for the media player library's ListenerSet.Event: one event handed to one listener.
package util;

public interface Handler2 {
    void invoke(Object listener);
}
