// Stand-in for the Flutter engine's PluginRegistry.RequestPermissionsResultListener.
package engine;

public interface PermissionsResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
