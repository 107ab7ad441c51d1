// Stand-in for CameraX's ResolutionStrategy: a bound size and a fallback rule (none for the
// highest available resolution).
package resolution;

import android.util.Size;

public final class SizeRule {
    public static final SizeRule HIGHEST_AVAILABLE = new SizeRule(null, 0);

    public final Size boundSize;
    public final int fallbackRule;

    public SizeRule(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
