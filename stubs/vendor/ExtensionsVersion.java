// Stand-in for the window-extensions vendor API level; 0 when the device has none.
package vendor;

public final class ExtensionsVersion {
    public static int current() {
        return 0;
    }
}
