// Stand-in for the media player engine's Player.Events (a type the listener names).
package m4;

public final class f2_2 {
}
