// Stand-in for the Flutter engine's key event handler type.
package input;

public interface KeyHandler {
}
