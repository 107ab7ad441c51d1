// Stand-in for a Cast SDK image binder: the view shown meanwhile (d), the image view (b) and the
// controller to refresh (e).
package com.google.android.gms.internal.cast;

import android.view.View;
import android.widget.ImageView;

import playback.PlaybackController;

public class a0_2 {
    public View d;
    public ImageView b;
    public PlaybackController e;
}
