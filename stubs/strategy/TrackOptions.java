// Stand-in for the transcoding library's audio track strategy: the options it was built with.
package strategy;

public final class TrackOptions {
    public final TrackOptionsBuilder options;

    public TrackOptions(TrackOptionsBuilder options) {
        this.options = options;
    }
}
