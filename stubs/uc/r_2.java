// Stand-in for the Flutter engine's PluginRegistry.ActivityResultListener.
package uc;

import android.content.Intent;

public interface r_2 {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
