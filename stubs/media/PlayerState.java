// Stand-in for ExoPlayer's Player.
package media;

public interface PlayerState {
}
