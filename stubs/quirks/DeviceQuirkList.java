// Stand-in for CameraX's DeviceQuirks: the quirks of this device (none are known).
package quirks;

public final class DeviceQuirkList {
    public static Object get(Class<?> quirkClass) {
        return null;
    }
}
