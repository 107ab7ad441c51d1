// Stand-in for the Flutter engine's BinaryMessenger.TaskQueueOptions.
package queue;

public final class TaskQueueOptions {
    public final int flags;

    public TaskQueueOptions(int flags) {
        this.flags = flags;
    }
}
