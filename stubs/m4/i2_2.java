// Stand-in for the media player engine's Player interface.
package m4;

public interface i2_2 {
}
