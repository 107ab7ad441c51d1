// Stand-in for the media player engine's BasePlayer.
package m4;

public abstract class e_2 implements i2_2 {
}
