// Stand-in for the analytics SDK's state collector callback (type only).
package app.camera;

public interface CollectorCallback {
}
