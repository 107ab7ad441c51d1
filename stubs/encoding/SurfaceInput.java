// Stand-in for CameraX's encoder surface input.
package encoding;

public final class SurfaceInput {
}
