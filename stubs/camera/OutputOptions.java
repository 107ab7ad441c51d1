// Stand-in for CameraX's ImageOutputConfig option key.
package camera;

public final class OutputOptions {
    public static final OptionKey SIZE_SELECTOR = new OptionKey("camerax.core.imageOutput.resolutionSelector");
}
