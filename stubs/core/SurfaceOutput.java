// Stand-in for CameraX's SurfaceOutput.
package core;

public interface SurfaceOutput {
}
