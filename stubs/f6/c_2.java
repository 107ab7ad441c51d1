// Stand-in for the media player engine's CueGroup (a type the listener names).
package f6;

public final class c_2 {
}
