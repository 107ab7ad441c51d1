// Stand-in for EmojiCompat's MetadataRepoLoaderCallback around the initializer's callback: a
// failure is passed on and the loader's pool shut down.
package emoji;

import cameracore.FailureCallback;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallbackAdapter {
    public final FailureCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallbackAdapter(FailureCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable failure) {
        try {
            callback.onFailed(failure);
        } finally {
            executor.shutdown();
        }
    }
}
