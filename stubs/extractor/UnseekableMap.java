// Stand-in for the media player engine's SeekMap.Unseekable: a duration, and no seeking.
package extractor;

public class UnseekableMap implements SeekMap {
    private final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }

    public long getDuration() {
        return durationUs;
    }

    public boolean isSeekable() {
        return false;
    }
}
