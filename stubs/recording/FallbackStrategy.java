// Stand-in for CameraX's FallbackStrategy: a quality and a fallback rule (unboxed enum values).
package recording;

public final class FallbackStrategy {
    public final int quality;
    public final int rule;

    public FallbackStrategy(int quality, int rule) {
        this.quality = quality;
        this.rule = rule;
    }
}
