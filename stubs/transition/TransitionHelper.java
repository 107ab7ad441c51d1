// Stand-in for androidx.fragment's FragmentTransitionImpl.getBoundsOnScreen.
package transition;

import android.graphics.Rect;
import android.view.View;

public final class TransitionHelper {
    /**
     * Unlike androidx, a detached view is not skipped and view transforms are ignored.
     */
    public static void getBoundsOnScreen(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
