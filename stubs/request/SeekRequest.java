// Stand-in for the Cast SDK's seek options: position, resume state, live flag, custom data.
package request;

public final class SeekRequest {
    public final long position;
    public final int resumeState;
    public final boolean isLive;
    public final Object customData;

    public SeekRequest(long position, int resumeState, boolean isLive, Object customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.isLive = isLive;
        this.customData = customData;
    }
}
