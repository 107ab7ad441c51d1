// Stand-in for CameraX's CaptureFailedRetryQuirk.
package androidx.camera.core.internal.compat.quirk;

public class CaptureFailedRetryQuirk {
}
