// Stand-in for a class R8 removed: only null is ever passed as one.
package missing;

public final class MissingType {
    private MissingType() {
    }
}
