// Stand-in for a class R8 removed: only null is ever passed as one.
package absent;

public final class AbsentType {
    private AbsentType() {
    }
}
