// Stand-in for the media player engine's DefaultRenderersFactory: the track type of each renderer it
// makes (video, audio, text, metadata, camera motion).
package com.google.android.exoplayer2;

import android.content.Context;

public final class DefaultRenderersFactory {
    public final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    public int[] rendererTypes() {
        return new int[] {2, 1, 3, 5, 6};
    }
}
