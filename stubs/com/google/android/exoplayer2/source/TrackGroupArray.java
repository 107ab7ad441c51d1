// Stand-in for the media player engine's TrackGroupArray.
package com.google.android.exoplayer2.source;

/**
 * No indexOf or equals here, unlike the engine's.
 */
public final class TrackGroupArray {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.length = groups.length;
        this.groups = groups;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
