package app.videoplayer;

/**
 * The handler starts this with request code 0 and finishes it by that same code.
 */
public abstract class PipActivity extends g.l_2 {
}
