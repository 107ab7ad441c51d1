// Stand-in for the media player engine's TrackGroup: its type is 1 for audio, 2 for video.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    public final int length;
    public final int type;
    public final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        this.length = formats.length;
        this.type = type;
        this.formats = formats;
    }
}
