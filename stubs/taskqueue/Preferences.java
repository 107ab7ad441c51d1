// Stand-in for the Flutter engine's BinaryMessenger.TaskQueue marker.
package taskqueue;

public interface Preferences {
}
