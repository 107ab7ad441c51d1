// Stand-in for CameraX's Futures.CallbackListener: hands a done future's outcome to its callback.
package futuresupport;

import async.ListenableResult;

import cameracore.FailureCallback;

import futures.RequestFuture;

public final class CallbackDispatch implements Runnable {
    public final ListenableResult future;
    public final Object callback;

    public CallbackDispatch(ListenableResult future, Object callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Throwable failure = future instanceof FailedFuture ? ((FailedFuture) future).failure
                : future instanceof RequestFuture ? ((RequestFuture) future).failure : null;
        // Only a failure reaches the callback; CameraX's listener also reports success, handing
        // the value to the callback.
        if (failure != null && callback instanceof FailureCallback) {
            ((FailureCallback) callback).onFailed(failure);
        }
    }
}
