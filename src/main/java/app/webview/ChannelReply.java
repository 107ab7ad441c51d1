package app.webview;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

/** The webview plugin's reply to one call to Dart on a channel: handed to the callback. */
public final class ChannelReply implements Reply {
    public final ReplyWrapper callback;
    public final String channelName;
    public final int kind;

    public ChannelReply(ReplyWrapper callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        callback.result = reply;
    }
}
