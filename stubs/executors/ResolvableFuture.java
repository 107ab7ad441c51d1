// Stand-in for androidx.concurrent's ResolvableFuture.
package executors;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike androidx's ResolvableFuture, this is a CompletableFuture, not a ListenableFuture.
 */
public class ResolvableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
