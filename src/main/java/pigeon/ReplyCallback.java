package pigeon;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;

import playback.PlaybackController;

/**
 * Dart's answer to a callback-API message: a one-element list is success, a longer one the error
 * (code, message, details), anything else means nothing listens on the channel.
 */
public final class ReplyCallback implements Reply {
    public final PlaybackController result;
    public final String channelName;
    public final int kind;

    public ReplyCallback(PlaybackController result, String channelName, int kind) {
        this.result = result;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            result.error(new IllegalStateException("channel-error: Unable to establish connection on channel: " + channelName));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            result.error(new IllegalStateException(error.get(0) + ": " + error.get(1)));
        } else {
            result.success();
        }
    }
}
