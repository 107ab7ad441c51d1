// Stand-in for a library object pool of a fixed capacity (only built here).
package pool;

public final class SizedPool {
    public final int capacity;

    public SizedPool(int capacity) {
        this.capacity = capacity;
    }
}
