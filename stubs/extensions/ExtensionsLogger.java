// Stand-in for the window-extensions logger object.
package extensions;

public final class ExtensionsLogger {
    public static final ExtensionsLogger INSTANCE = new ExtensionsLogger();
}
