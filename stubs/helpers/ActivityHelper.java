// Stand-in for the image picker's cache of a pick in progress (kept across process death; the
// picks here finish in the same process, so it holds only its activity).
package helpers;

import android.app.Activity;

public final class ActivityHelper {
    public final Activity activity;
    public final int kind;

    public ActivityHelper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
