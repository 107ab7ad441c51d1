// Stand-in for CameraX's VideoOutput configuration.
package videorecording;

public final class OutputConfig {
}
