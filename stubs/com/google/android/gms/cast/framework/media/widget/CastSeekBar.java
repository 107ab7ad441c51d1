// Stand-in for the Cast SDK's seek bar: its progress.
package com.google.android.gms.cast.framework.media.widget;

public class CastSeekBar {
    public int progress;

    public int getProgress() {
        return progress;
    }
}
