// Stand-in for the Flutter engine's ActivityPluginBinding.
package sc;

public interface b_2 {
}
