// Stand-in for androidx's CoordinatorLayout: its last insets (u0) and whether they have a top inset (v0).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import insets.WindowInsetsState;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsState u0;
    public boolean v0;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
