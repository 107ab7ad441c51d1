// Stand-in for the media player library's subtitle decoder base: one sample's bytes to a Subtitle.
package text;

public abstract class SubtitleDecoder {
    public abstract Subtitle decode(byte[] data, int size, boolean reset);
}
