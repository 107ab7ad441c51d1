/*
 * Twelve playback states, covering buffering and seeking, pausing and playing, ad playback,
 * errors, initialisation and the end of playback.
 */
package app.player.state;

public enum PlayerState {
    BUFFERING,
    REBUFFERING,
    SEEKING,
    SEEKED,
    ERROR,
    PAUSED,
    PLAY,
    PLAYING,
    PLAYING_ADS,
    FINISHED_PLAYING_ADS,
    INIT,
    ENDED;

    PlayerState() {
    }
}
