// Stand-in for Play services' Task: the outcome of an asynchronous call.
package tasks;

import java.util.concurrent.Executor;

public interface Task {
    boolean isComplete();

    boolean isSuccessful();

    /** The result; a failed task throws its exception wrapped. */
    Object getResult();

    Exception getException();

    /** The listener runs once the task completes (at once when it already has). */
    Task addOnCompleteListener(TaskListener listener);

    /** The listener runs on the executor with the result once the task succeeds. */
    Task addSuccessListener(Executor executor, SuccessListener listener);

    /** A task completing with the continuation's answer once this one completes. */
    Task continueWith(Executor executor, Continuation continuation);
}
