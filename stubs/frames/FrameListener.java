// Stand-in for a frame listener.
package frames;

public interface FrameListener {
    void onFrame(FrameInfo frame);
}
