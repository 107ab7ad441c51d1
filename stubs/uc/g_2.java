// Stand-in for the Flutter engine's EventChannel.EventSink: a = success, b = endOfStream, c = error.
package uc;

public interface g_2 {
    void a(Object event);

    void b();

    void c(String errorCode, String errorMessage, Object errorDetails);
}
