// Stand-in for a CameraX processor that runs a task unless it has been released.
package handlers;

public class ReleasableHandler {
    public boolean released;
}
