package app.videoplayer;

/**
 * The video player's host API, as the Dart side calls it through one channel per
 * PigeonMessageHandler index. The handler casts the api to VideoPlayerPlugin for each call.
 */
public interface VideoPlayerApi {
}
