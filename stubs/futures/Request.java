// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes its future once.
package futures;

/**
 * No cancelling here, unlike androidx's Completer, which has setCancelled.
 */
public final class Request {
    public final RequestFuture future;

    public Request(RequestFuture future) {
        this.future = future;
    }

    public boolean complete(Object value) {
        return future.finish(value, null);
    }

    public boolean fail(Throwable failure) {
        return future.finish(null, failure);
    }
}
