// Stand-in for CameraX's recorder MediaSpec.
package videorecording;

public final class MediaSettings {
}
