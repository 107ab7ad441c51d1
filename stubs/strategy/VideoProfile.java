// Stand-in for the transcoding library's video track strategy: the options it was built with.
package strategy;

import billing.PlayLogger;

public final class VideoProfile {
    public static final PlayLogger LOGGER = new PlayLogger("VideoProfile", 4);

    public final VideoProfileBuilder options;

    public VideoProfile(VideoProfileBuilder options) {
        this.options = options;
    }
}
