// Stand-in for CameraX's Config.OptionMatcher: answers whether to go on.
package support;

import camera.OptionKey;

public interface OptionListener {
    boolean onOption(OptionKey key);
}
