// Stand-in for the media player engine's MediaMetadata (a type the listener names).
package m4;

public final class l1_2 {
}
