// Stand-in for a CameraX use-case configuration value type.
package camera;

public interface CaptureDefaults {
}
