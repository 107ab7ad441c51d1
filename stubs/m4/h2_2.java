// Stand-in for the media player engine's Player.PositionInfo (a type the listener names).
package m4;

public final class h2_2 {
}
