// Stand-in for CameraX's video EncoderFactory.
package app.camera;

public interface EncoderFactory {
}
