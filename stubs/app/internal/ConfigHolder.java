// Stand-in for ExoPlayer's AnalyticsListener.EventTime.
package app.internal;

public final class ConfigHolder {
}
