// Stand-in for the media player engine's Tracks (a type the listener names).
package m4;

public final class y2_2 {
}
