package settings;

/**
 * The camera plugin's CameraX proxy, which makes the CameraX objects its host APIs hand out. Its
 * factory calls are inlined where they are used, so only the object itself is left.
 */
public final class Preferences {
}
