// Stand-in for the media player engine's ExoPlayer interface.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {
    // Builds the player once.
    public final class Builder {
        public final Context context;
        public boolean buildCalled;
        public boolean useLazyPreparation = true;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
