// Stand-in for CameraX's video Quality.
package recording;

public final class VideoQuality {
}
