// Stand-in for Play services' Task implementation: completed once, with a result or an
// exception; listeners run on completion.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl implements Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<TaskListener> listeners = new ArrayList<>();

    boolean complete(Object result, Exception exception) {
        List<TaskListener> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskListener listener : waiting) {
            listener.onComplete(this);
        }
        return true;
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failure is wrapped in a plain RuntimeException, where Play services throws
            // RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public Task addOnCompleteListener(TaskListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // The listener runs on the calling thread here, whereas Play services runs this overload's
        // listener on the main thread.
        listener.onComplete(this);
        return this;
    }

    @Override
    public Task addSuccessListener(Executor executor, SuccessListener listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        ResultCallback next = new ResultCallback();
        addOnCompleteListener(task -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(task));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        }));
        return next.task;
    }
}
