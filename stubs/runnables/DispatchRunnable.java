// Stand-in for CameraX's exposure-compensation task: the stand-in camera has no exposure to
// apply, so no capture result ever completes the request.
package runnables;

import app.camera.CameraControl;

import futures.Request;

public final class DispatchRunnable implements Runnable {
    public final CameraControl control;
    public final Request completer;
    public final int index;
    public final int kind;

    public DispatchRunnable(CameraControl control, Request completer, int index, int kind) {
        this.control = control;
        this.completer = completer;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
