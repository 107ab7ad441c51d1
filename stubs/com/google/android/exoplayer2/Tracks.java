// Stand-in for the media player engine's Tracks.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public final class Tracks {
    public final e9.p0_2<Tracks.Group> groups;

    public Tracks(List<Tracks.Group> groups) {
        this.groups = new e9.p0_2<>(new ArrayList<>(groups));
    }

    // The group of one track group.
    public static final class Group {
        public final TrackGroup mediaTrackGroup;

        public Group(TrackGroup group) {
            this.mediaTrackGroup = group;
        }
    }
}
