// Stand-in for CameraX's Timebase.
package cameraimpl;

public final class TimeSource {
}
