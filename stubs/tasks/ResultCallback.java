// Stand-in for Play services' TaskCompletionSource: completes its task once.
package tasks;

public class ResultCallback {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        if (!task.complete(result, null)) {
            // This throws a plain IllegalStateException, where Play services throws its subclass
            // DuplicateTaskCompletionException.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
