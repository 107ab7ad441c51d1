// Stand-in for the media player engine's TrackSelectionParameters (a type the listener names).
package p6;

public final class y_2 {
}
