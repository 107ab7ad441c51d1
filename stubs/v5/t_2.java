// Stand-in for a merged class; role used: kind 26, the video player plugin's result of a
// fullscreen callback to Dart (success: nothing to do; error: logged).
package v5;

import android.util.Log;

public final class t_2 {
    public final Object owner;
    public final int kind;

    public t_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void success() {
    }

    public void error(Throwable error) {
        Log.e("VideoPlayerPlugin", "Fullscreen callback failed", error);
    }
}
