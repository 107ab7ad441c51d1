package firebasecore;

import app.result.ResultCallback;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;

/**
 * Handler of one FirebaseAppHostApi channel, by kind: 0 setAutomaticDataCollectionEnabled,
 * 1 setAutomaticResourceManagementEnabled, 2 delete. The api answers later through the result:
 * the one-element result list, or the wrapped error.
 */
public final class FirebaseAppApiHandler implements MessageHandler {
    public final FirebaseAppApi api;
    public final int kind;

    public FirebaseAppApiHandler(FirebaseAppApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        List<Object> args = (List<Object>) message;
        ResultCallback result = ResultCallback.replyingTo(reply);
        String appName = (String) args.get(0);
        if (kind == 0) {
            api.setAutomaticDataCollectionEnabled(appName, (Boolean) args.get(1), result);
        } else if (kind == 1) {
            api.setAutomaticResourceManagementEnabled(appName, (Boolean) args.get(1), result);
        } else {
            api.delete(appName, result);
        }
    }
}
