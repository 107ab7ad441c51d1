// Stand-in for CameraX's UseCaseConfig and its option keys.
package camera;

public interface UseCaseOptions extends ReadableOptions {
    /**
     * These keys carry only an id, while CameraX's options also carry a value class.
     */
    OptionKey CAPTURE_UNPACKER = new OptionKey("camerax.core.useCase.captureConfigUnpacker");
    OptionKey CAPTURE_KIND = new OptionKey("camerax.core.useCase.captureType");
    OptionKey CAPTURE_DEFAULTS = new OptionKey("camerax.core.useCase.defaultCaptureConfig");
    OptionKey SESSION_DEFAULTS = new OptionKey("camerax.core.useCase.defaultSessionConfig");
    OptionKey SESSION_UNPACKER = new OptionKey("camerax.core.useCase.sessionConfigUnpacker");
    OptionKey PREVIEW_STABILIZATION = new OptionKey("camerax.core.useCase.previewStabilizationMode");
    OptionKey SURFACE_PRIORITY = new OptionKey("camerax.core.useCase.surfaceOccupancyPriority");
    OptionKey FRAME_RATE_RANGE = new OptionKey("camerax.core.useCase.targetFrameRate");
    OptionKey VIDEO_STABILIZATION = new OptionKey("camerax.core.useCase.videoStabilizationMode");
    OptionKey HIGH_RESOLUTION_DISABLED = new OptionKey("camerax.core.useCase.isHighResolutionDisabled");
    OptionKey ZSL_DISABLED = new OptionKey("camerax.core.useCase.zslDisabled");
}
