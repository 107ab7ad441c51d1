// Stand-in for CameraX's ResolutionSelector: its rules and mode.
package resolution;

public final class SizeSelector {
    public final RatioRule ratioRule;
    public final SizeRule sizeRule;
    public final SizeFilter sizeFilter;
    public final int mode;

    public SizeSelector(RatioRule ratioRule, SizeRule sizeRule, SizeFilter sizeFilter, int mode) {
        this.ratioRule = ratioRule;
        this.sizeRule = sizeRule;
        this.sizeFilter = sizeFilter;
        this.mode = mode;
    }
}
