// Stand-in for the transcoding library's audio track strategy builder (the int is its kind).
package strategy;

public final class TrackOptionsBuilder {
    public int channels;
    public int sampleRate;
    public String mimeType;
    public long bitRate;

    public TrackOptionsBuilder(int kind) {
    }
}
