// Stand-in for a ListenableFuture made by CallbackToFutureAdapter: a value or a failure, set once;
// listeners run on their executors once it is done.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import async.ListenableResult;

public final class RequestFuture implements ListenableResult {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    public Object value;
    public Throwable failure;

    synchronized boolean finish(Object value, Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        this.failure = failure;
        for (Object[] listener : listeners) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        listeners.clear();
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized void addListener(Runnable listener, Executor executor) {
        if (done) {
            executor.execute(listener);
        } else {
            listeners.add(new Object[]{listener, executor});
        }
    }
}
