// Stand-in for a CameraX observable's current state.
package profiles;

public final class ObservedValue {
    public Object value;
}
