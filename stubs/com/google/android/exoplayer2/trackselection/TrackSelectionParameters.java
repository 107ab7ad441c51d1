// Stand-in for the media player engine's TrackSelectionParameters (a type the listener names).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionParameters {
}
