// Stand-in for a task's result callback.
package results;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
