// Stand-in for CameraX's VideoCapture defaults.
package videorecording;

public final class VideoOutputDefaults {
    public static final OutputConfig defaultConfig = new OutputConfig();
}
