// Stand-in for CameraX's Futures.immediateFailedFuture.
package futuresupport;

import async.ListenableResult;

import java.util.concurrent.Executor;

/**
 * Already failed, so each listener runs at once.
 */
public final class FailedFuture implements ListenableResult {
    public final Throwable failure;

    public FailedFuture(Throwable failure) {
        this.failure = failure;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
