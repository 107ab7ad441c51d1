// Stand-in for the media player engine's TrackOutput (a parameter type only).
package extractor;

public interface TrackOutputHook {
}
