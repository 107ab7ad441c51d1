// Stand-in for Play services' Task: its result once complete.
package tasks;

public interface PendingTask {
    Object getResult();
}
