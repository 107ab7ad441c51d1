// Stand-in for an R8-merged CameraX FutureCallback: kind and the two objects it works on.
package cameracore;

public final class IndexedFutureCallback implements FailureCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public Throwable failure;

    public IndexedFutureCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFailed(Throwable failure) {
        this.failure = failure;
    }
}
