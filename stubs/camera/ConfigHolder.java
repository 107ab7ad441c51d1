// Stand-in for CameraX's ReadableConfig: a holder of its Config.
package camera;

public interface ConfigHolder {
    ReadableOptions getConfig();
}
