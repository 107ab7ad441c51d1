// Stand-in for a coroutine Job: cancel records the cause.
package coroutines;

import java.util.concurrent.CancellationException;

public final class JobHandle {
    public CancellationException cancelled;

    public void cancel(CancellationException cause) {
        cancelled = cause;
    }
}
