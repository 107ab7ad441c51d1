// Stand-in for CameraX's Futures.nonCancellationPropagating: the stand-in futures are never
// cancelled, so the future itself is returned.
package wrappers;

import async.ListenableResult;

public final class FutureWrappers {
    public static ListenableResult nonCancellable(ListenableResult future) {
        return future;
    }
}
