package app.videoplayer;

/** Where the fullscreen callback goes: the messenger and the channel name's suffix (none). */
public final class FullscreenChannel {
    public final Object messenger;
    public final Object channelSuffix;

    public FullscreenChannel(uc.f_2 messenger) {
        this.messenger = messenger;
        this.channelSuffix = "";
    }
}
