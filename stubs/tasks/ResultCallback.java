// Stand-in for Play services' TaskCompletionSource: the first result or exception set wins.
package tasks;

public interface ResultCallback {
    boolean trySetResult(Object result);

    boolean trySetException(Exception exception);
}
