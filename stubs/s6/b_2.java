// Stand-in for the media player engine's data source factory that the video player plugin may
// hand to local sources (type only: the plugin never sets one).
package s6;

public final class b_2 {
}
