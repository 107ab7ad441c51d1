// Stand-in for CameraX's core DeviceQuirks: the quirks of this device; the stand-in device has none.
package corequirks;

public final class CoreQuirkRegistry {
    public static Object get(Class type) {
        return null;
    }
}
