// Stand-in for the media player engine's event listener type.
package events;

public interface Listener {
}
