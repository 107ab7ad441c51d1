// Stand-in for CameraX's SurfaceOutput.Event.
package core;

public final class SurfaceOutputEvent {
}
