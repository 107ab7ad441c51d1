// Stand-in for the media player engine's DefaultRenderersFactory: the track type of each renderer it
// makes (video, audio, text, metadata, camera motion).
package m4;

import android.content.Context;

public final class o_2 {
    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    public int[] rendererTypes() {
        return new int[] {2, 1, 3, 5, 6};
    }
}
