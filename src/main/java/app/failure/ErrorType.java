package app.failure;

/** A live-stream failure reported to Dart (issue 9 fills it). */
public class ErrorType extends Exception {
    public ErrorType(String message) {
        super(message);
    }
}
