// Stand-in for an R8-merged CameraX encoder runnable (kind 1 reports an encode error; the error
// itself is not handed to it, so the stand-in has nothing to report).
package encoding;

public final class CallbackRunnable implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackRunnable(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
