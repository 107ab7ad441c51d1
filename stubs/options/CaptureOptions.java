// Stand-in for CameraX's camera2 capture request options (a Config).
package options;

public final class CaptureOptions {
}
