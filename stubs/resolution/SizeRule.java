// Stand-in for CameraX's ResolutionStrategy.
package resolution;

public final class SizeRule {
}
