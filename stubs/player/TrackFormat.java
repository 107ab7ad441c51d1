// Stand-in for ExoPlayer's Format.
package player;

public final class TrackFormat {
}
