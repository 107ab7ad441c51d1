// Stand-in for CameraX's ResolutionFilter.
package resolution;

public interface SizeFilter {
}
