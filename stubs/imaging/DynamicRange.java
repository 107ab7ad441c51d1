// Stand-in for CameraX's DynamicRange.
package imaging;

public final class DynamicRange {
}
