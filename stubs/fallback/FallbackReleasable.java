// Stand-in for a Releasable for older APIs (the int is its kind; nothing to release here).
package fallback;

import compat.Releasable;

public final class FallbackReleasable implements Releasable {
    public FallbackReleasable(int kind) {
    }

    @Override
    public void close() {
    }
}
