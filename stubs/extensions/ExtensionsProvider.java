// Stand-in for the window-extensions provider class; only its class loader is read.
package extensions;

public final class ExtensionsProvider {
}
