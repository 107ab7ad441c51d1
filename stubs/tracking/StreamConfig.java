// Stand-in for a media player engine's default flags (read by DispatchTask kind 13).
package tracking;

public final class StreamConfig {
    public static int defaultFlags;
}
