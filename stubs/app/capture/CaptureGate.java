// Stand-in for the Flutter view's image-view frame check: whether a rendered frame can be read.
package app.capture;

public interface CaptureGate {
    boolean isReady();
}
