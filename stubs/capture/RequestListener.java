// Stand-in for CameraX's camera2 RequestMonitor listener.
package capture;

public interface RequestListener {
}
