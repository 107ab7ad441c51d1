// Stand-in for the media player engine's TrackSelectionOverride: the track group and the track it
// selects.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final int track;

    public TrackSelectionOverride(TrackGroup group, int track) {
        this.mediaTrackGroup = group;
        this.track = track;
    }
}
