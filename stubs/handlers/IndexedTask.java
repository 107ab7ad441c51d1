// Stand-in for an R8-merged CameraX runnable: kind and the two objects it works on (kind 18 hands
// an observable's state to a new observer; the stand-in observers take none).
package handlers;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
