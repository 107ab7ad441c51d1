/*
 * Shared static slot for the player that PipActivity shows in picture-in-picture.
 */
package app.videoplayer;

public final class PipState {
    public static final PipState instance = new PipState();

    public VideoPlayer entry;
}
