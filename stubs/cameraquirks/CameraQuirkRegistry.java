// Stand-in for CameraX's camera2 DeviceQuirks: the quirks of this device; the stand-in device has none.
package cameraquirks;

public final class CameraQuirkRegistry {
    public static Object get(Class type) {
        return null;
    }
}
