// Stand-in for CameraX's FocusMeteringResult: whether focusing succeeded.
package permissions;

public final class PermissionState {
    public final boolean granted;

    public PermissionState(boolean granted) {
        this.granted = granted;
    }
}
