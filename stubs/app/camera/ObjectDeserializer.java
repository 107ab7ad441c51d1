// Stand-in for CameraX's Camera2CapturePipeline ScreenFlashTask: the app's screen flash.
package app.camera;

public class ObjectDeserializer {
    public static int sequence;
    public Object screenFlash;
}
