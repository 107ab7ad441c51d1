// Stand-in for the media player engine's AudioAttributes (a type the listener names).
package o4;

public final class f_2 {
}
