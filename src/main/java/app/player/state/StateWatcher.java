/*
 * Base for watchers that run in their own coroutine scope on the default dispatcher, built around
 * a StateCollector and a fixed 150 ms timeout. cancelScope stops the scope's work by cancelling
 * its job with the given message.
 */
package app.player.state;

import androidx.lifecycle.q0_2;

import coroutines.JobHandle;
import scopes.BoundScope;
import support.Checks;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public abstract class StateWatcher {
    public final long timeoutMs;
    public final StateCollector stateCollector;
    public final BoundScope scope;

    public StateWatcher(StateCollector stateCollector) {
        Intrinsics.checkNotNullParameter(stateCollector, "stateCollector");
        this.timeoutMs = 150L;
        this.stateCollector = stateCollector;
        this.scope = Checks.createScope(Dispatchers.getDefault());
    }

    public final void cancelScope(String message) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(null);
        BoundScope jobScope = this.scope;
        // The job is looked up in the scope's context under this key. A scope without one cannot
        // be cancelled and raises IllegalStateException instead.
        JobHandle job = (JobHandle) jobScope.context.get(q0_2.m0);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + jobScope).toString());
        }
        job.cancel(exception);
    }
}
