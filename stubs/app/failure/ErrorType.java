// Stand-in for the streaming library's error: what went wrong while streaming.
package app.failure;

public class ErrorType extends Exception {
    public ErrorType(String message, Throwable cause) {
        super(message, cause);
    }
}
