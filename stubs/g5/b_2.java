// Stand-in for the media player engine's Metadata (a type the listener names).
package g5;

public final class b_2 {
}
