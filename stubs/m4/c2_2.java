// Stand-in for the media player engine's PlaybackParameters (a type the listener names).
package m4;

public final class c2_2 {
}
