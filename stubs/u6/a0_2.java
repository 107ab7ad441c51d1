// Stand-in for the media player engine's VideoSize (a type the listener names).
package u6;

public final class a0_2 {
}
