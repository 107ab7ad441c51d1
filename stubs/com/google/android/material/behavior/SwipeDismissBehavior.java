// Stand-in for Material's SwipeDismissBehavior: e and f the drag distances to start and end the
// fade, c the swipe direction, r whether a view may be swiped away (any view), and the listener
// told when a view is dismissed.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public float e;
    public float f;
    public int c;
    public OnDismissListener listener;

    public boolean r(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
