// Stand-in for Material's SwipeDismissBehavior: e and f the drag distances to start and end the
// fade, c the swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float e;
    public float f;
    public int c;
}
