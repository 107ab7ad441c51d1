// Stand-in for the transcoding library's executor: one worker thread, jobs in turn. A submitted
// CompressionTask is its own Future, so cancelling it reaches the job even before it runs.
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import task.CompressionTask;

public final class TaskExecutor {
    public static final ExecutorService pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), runnable -> {
        Thread thread = new Thread(runnable, "TranscodeEngine");
        thread.setDaemon(true);
        return thread;
    }) {
        @Override
        protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            return runnable instanceof CompressionTask ? (RunnableFuture<T>) runnable : super.newTaskFor(runnable, value);
        }
    };
}
