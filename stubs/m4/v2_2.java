// Stand-in for the media player engine's Timeline.Window: h0 = the manifest, b() = the duration in
// milliseconds (TIME_UNSET when unknown).
package m4;

public final class v2_2 {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public Object h0;
    public long durationUs = TIME_UNSET;

    public long b() {
        return durationUs == TIME_UNSET ? TIME_UNSET : durationUs / 1000;
    }
}
