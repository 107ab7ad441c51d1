// Stand-in for CameraX's recorder error that is handled by reporting it.
package failures;

public class HandledFailure extends Exception {
    public HandledFailure(String message) {
        super(message);
    }
}
