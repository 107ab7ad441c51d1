// Stand-in for the CameraControlInternal a forwarding control wraps.
package impl;

import core.CameraControlInterface;

public interface CameraControlDelegate extends CameraControlInterface {
}
