// Stand-in for the transcoding library's track type.
package track;

public enum TrackType {
    AUDIO,
    VIDEO
}
