// Stand-in for the media player library's AnalyticsListener.EventTime: passed to listeners as is.
package app.internal;

public class ConfigHolder {
}
