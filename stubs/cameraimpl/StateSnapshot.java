// Stand-in for CameraX's camera state value.
package cameraimpl;

public final class StateSnapshot {
}
