// Stand-in for Play services' Continuation (then).
package tasks;

public interface TaskContinuation {
    Object parseNotification(PendingTask task);
}
