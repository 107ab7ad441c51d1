// Stand-in for the media player engine's MediaCodecInfo: its name.
package codec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
