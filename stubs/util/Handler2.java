// Stand-in for the media player engine's ListenerSet.Event.
package util;

public interface Handler2 {
    void invoke(Object listener);
}
