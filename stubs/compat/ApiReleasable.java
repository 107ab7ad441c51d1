// Stand-in for a Releasable for API 30 and later (nothing to release here).
package compat;

public final class ApiReleasable implements Releasable {
    @Override
    public void close() {
    }
}
