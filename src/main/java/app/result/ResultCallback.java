package app.result;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import errors.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

/** A pigeon host API's answer to one call: a value, or the exception it failed with. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception error);

    /** The result that answers on reply: the one-element result list, or the wrapped error. */
    static ResultCallback replyingTo(Reply reply) {
        return new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Object> wrapped = new ArrayList<>();
                wrapped.add(result);
                reply.reply(wrapped);
            }

            @Override
            public void onError(Exception error) {
                reply.reply(ErrorUtils.wrapError(error));
            }
        };
    }
}
