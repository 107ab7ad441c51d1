// Stand-in for CameraX's CameraControlInternal, as its forwarding wrapper calls it.
package core;

import impl.CameraStateResult;

import options.CaptureOptions;

public interface CameraControlInterface {
    long getTimestamp();

    void setOptions(CaptureOptions options);

    CameraStateResult getState();
}
