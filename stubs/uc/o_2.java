// Stand-in for the Flutter engine's MethodChannel.Result: a = error, b = notImplemented, c = success.
package uc;

public interface o_2 {
    void a(String errorCode, String errorMessage, Object errorDetails);

    void b();

    void c(Object result);
}
