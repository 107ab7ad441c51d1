// Stand-in for Sentry's named daemon thread factory; the int picks the thread name.
package io.sentry;

import java.util.concurrent.ThreadFactory;

public final class b0_2 implements ThreadFactory {
    public final int kind;
    private int count;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SentryExecutor-" + kind + "-" + count++);
        thread.setDaemon(true);
        return thread;
    }
}
