// Stand-in for a merged class; role used: kind 5, the reply of a pigeon call to Dart: an answer
// of more than one item is an error (code, message, details), any other list a success, and no
// list a channel error.
package yc;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;

public final class i_2 implements Reply {
    public final int kind;
    public final Object result;
    public final String channelName;

    public i_2(int kind, Object result, String channelName) {
        this.kind = kind;
        this.result = result;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object reply) {
        v5.t_2 callback = (v5.t_2) result;
        if (!(reply instanceof List)) {
            callback.error(new IllegalStateException("channel-error: Unable to establish connection on channel: '" + channelName + "'."));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            callback.error(new IllegalStateException(error.get(0) + ": " + error.get(1) + " " + error.get(2)));
        } else {
            callback.success();
        }
    }
}
