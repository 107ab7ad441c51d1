// Stand-in for ExoPlayer's player event constants.
package media;

public final class PlayerConstants {
    public static int eventId;
}
