// Stand-in for the engine's bounded queue kept beside the settings channel (only built here).
package buffers;

public final class BoundedBuffer {
    public final int capacity;

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
