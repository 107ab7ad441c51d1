// Stand-in for CameraX's camera control state value.
package impl;

public final class CameraStateResult {
}
