// Stand-in for Guava's ListenableFuture.
package async;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
