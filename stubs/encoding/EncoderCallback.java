// Stand-in for CameraX's EncoderCallback.
package encoding;

public interface EncoderCallback {
}
