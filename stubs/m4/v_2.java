// Stand-in for the media player engine's ExoPlayer interface.
package m4;

public interface v_2 extends i2_2 {
}
