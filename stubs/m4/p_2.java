// Stand-in for the media player engine's DeviceInfo (a type the listener names).
package m4;

public final class p_2 {
}
