// Stand-in for ExoPlayer's ListenerSet.Event: invoke runs the event on one listener.
package util;

public interface Handler2 {
    void invoke(Object listener);
}
