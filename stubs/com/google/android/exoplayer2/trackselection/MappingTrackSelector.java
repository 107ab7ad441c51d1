// Stand-in for the media player engine's MappingTrackSelector, holding the type the code names.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class MappingTrackSelector {
    // The renderers, each one's track type and track groups.
    public static final class MappedTrackInfo {
        public final int rendererCount;
        public final int[] rendererTrackTypes;
        public final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int[] types, TrackGroupArray[] groups) {
            this.rendererCount = types.length;
            this.rendererTrackTypes = types;
            this.rendererTrackGroups = groups;
        }
    }
}
