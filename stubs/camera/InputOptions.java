// Stand-in for CameraX's ImageInputConfig option key.
package camera;

public final class InputOptions {
    public static final OptionKey INPUT_FORMAT = new OptionKey("camerax.core.imageInput.inputFormat");
}
