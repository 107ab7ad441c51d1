// Stand-in for the Cast framework's MediaSeekOptions: the position, the resume state, whether to
// seek to the live edge, and custom data.
package request;

public final class SeekRequest {
    public final long position;
    public final int resumeState;
    public final boolean seekToInfinite;
    public final Object customData;

    public SeekRequest(long position, int resumeState, boolean seekToInfinite, Object customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.seekToInfinite = seekToInfinite;
        this.customData = customData;
    }
}
