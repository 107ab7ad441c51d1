/*
 * Forwards each of the three camera control calls (timestamp, options and state) unchanged to the
 * delegate given at construction, adding no logic or state of its own.
 */
package app.zoom.camera;

import impl.CameraStateResult;
import impl.CameraControlDelegate;

import options.CaptureOptions;

import core.CameraControlInterface;

public final class DelegatingCameraControl implements CameraControlInterface {
    public final CameraControlDelegate delegate;

    public DelegatingCameraControl(CameraControlDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final void setOptions(CaptureOptions options) {
        this.delegate.setOptions(options);
    }

    @Override
    public final CameraStateResult getState() {
        return this.delegate.getState();
    }
}
