// Stand-in for the media player engine's HLS extension class; its presence is what is checked.
package hls;

public final class HlsExtension {
}
