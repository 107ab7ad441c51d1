// Stand-in for CameraX's AspectRatioStrategy.
package resolution;

public final class RatioRule {
}
