// Stand-in for the media player engine's Player.Commands (a type the listener names).
package m4;

public final class e2_2 {
}
