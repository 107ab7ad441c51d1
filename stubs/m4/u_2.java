// Stand-in for the media player engine's ExoPlayer.Builder: t = build called, l = use lazy
// preparation.
package m4;

import android.content.Context;

public final class u_2 {
    public final Context context;
    public boolean t;
    public boolean l = true;

    public u_2(Context context) {
        this.context = context;
    }
}
