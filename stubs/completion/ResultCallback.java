// Stand-in for Play services' TaskCompletionSource: its result or exception.
package completion;

public class ResultCallback {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
