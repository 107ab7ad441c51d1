// Stand-in for ExoPlayer's AnalyticsCollector.
package playbackanalytics;

public interface AnalyticsSink {
}
