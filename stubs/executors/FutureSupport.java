// Stand-in for CallbackToFutureAdapter.getFuture and CameraX's Threads.isMainThread.
package executors;

import android.os.Looper;

import futures.FutureResolver;
import futures.Request;
import futures.RequestFuture;

public final class FutureSupport {
    public static RequestFuture getFuture(FutureResolver resolver) {
        RequestFuture future = new RequestFuture();
        Request completer = new Request(future);
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.fail(e);
        }
        return future;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
