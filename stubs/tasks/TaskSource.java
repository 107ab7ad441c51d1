// Stand-in for Play services' TaskCompletionSource: the result set once.
package tasks;

public final class TaskSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
    }
}
