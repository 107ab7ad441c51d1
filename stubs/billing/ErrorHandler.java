// Stand-in for the in_app_purchase plugin's pigeon reply without a value: reset = Dart took it,
// onHandlerError = sending it failed.
package billing;

public interface ErrorHandler {
    void reset();

    void onHandlerError(RuntimeException e);
}
