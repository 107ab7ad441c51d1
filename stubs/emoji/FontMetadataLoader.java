// Stand-in for EmojiCompat's FontRequestMetadataLoader: it loads on its executor and reports
// through the callback (the font fetch itself can't be done here, so loading fails).
package emoji;

import java.util.concurrent.Executor;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoaderCallbackAdapter callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> callback.onFailed(new RuntimeException("No emoji font could be fetched")));
    }
}
