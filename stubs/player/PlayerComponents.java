// Stand-in for ExoPlayer's player internals holding the analytics collector.
package player;

import playbackanalytics.AnalyticsSink;

public class PlayerComponents {
    public AnalyticsSink analytics;
}
