// Stand-in for the media player engine's BasePlayer: isPlaying, and seekToCurrentItem (command,
// position in ms).
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
    public abstract boolean isPlaying();

    public abstract void seekToCurrentItem(int command, long positionMs);
}
