// Stand-in for a CameraX error observer.
package listeners;

public interface ErrorListener {
}
