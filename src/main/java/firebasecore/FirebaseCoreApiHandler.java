/*
 * Dispatches one FirebaseCoreHostApi message by kind to the api, which answers through a
 * ResultCallback bound to the reply; the handler itself never replies.
 */
package firebasecore;

import app.result.ResultCallback;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;

/**
 * Handler of one FirebaseCoreHostApi channel, by kind: 0 initializeApp, 1 initializeCore,
 * 2 optionsFromResource. The api answers later through the result.
 */
public final class FirebaseCoreApiHandler implements MessageHandler {
    public final FirebaseCoreApi api;
    public final int kind;

    public FirebaseCoreApiHandler(FirebaseCoreApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        ResultCallback result = ResultCallback.replyingTo(reply);
        if (kind == 0) {
            // Only initializeApp reads the message: the app name, then the options the codec has
            // already decoded into PigeonFirebaseOptions.
            List<Object> args = (List<Object>) message;
            api.initializeApp((String) args.get(0), (PigeonFirebaseOptions) args.get(1), result);
        } else if (kind == 1) {
            api.initializeCore(result);
        } else {
            // Any kind other than 0 or 1 calls optionsFromResource.
            api.optionsFromResource(result);
        }
    }
}
