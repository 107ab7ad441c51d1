// Stand-in for androidx's CoordinatorLayout.LayoutParams: its behavior.
package coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
