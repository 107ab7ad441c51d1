package app.videoplayer;

import io.flutter.plugin.common.BinaryMessenger;

/** Where the fullscreen callback goes: the messenger and the channel name's suffix (none). */
public final class FullscreenChannel {
    public final Object messenger;
    public final Object channelSuffix;

    public FullscreenChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
        this.channelSuffix = "";
    }
}
