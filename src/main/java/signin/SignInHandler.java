/*
 * Dispatches each message on one sign-in channel to the SignInApi method fixed by the index given
 * at construction. It casts the argument list as that method expects.
 */
package signin;

import app.result.ResultCallback;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import errors.ErrorUtils;

import java.util.List;

/**
 * Handler of one Google sign-in channel, by index: 0 init, 1 signInSilently, 2 signIn,
 * 3 getAccessToken, 4 signOut, 5 disconnect, 6 isSignedIn, 7 clearAuthCache, 8 requestScopes. The
 * answer is the one-element result list, or the wrapped error.
 */
public final class SignInHandler implements MessageHandler {
    public final SignInApi api;
    public final int index;

    public SignInHandler(SignInApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        List<Object> args = (List<Object>) message;
        // The same result serves the synchronous methods, which are answered here, and the
        // asynchronous ones, which the api answers.
        ResultCallback result = ResultCallback.replyingTo(reply);
        try {
            switch (index) {
                case 0:
                    api.init((InitParams) args.get(0));
                    // init returns nothing, so success with null is sent right after it.
                    result.onSuccess(null);
                    break;
                case 1:
                    api.signInSilently(result);
                    break;
                case 2:
                    api.signIn(result);
                    break;
                case 3:
                    api.getAccessToken((String) args.get(0), (Boolean) args.get(1), result);
                    break;
                case 4:
                    api.signOut(result);
                    break;
                case 5:
                    api.disconnect(result);
                    break;
                case 6:
                    // isSignedIn is the other synchronous method, and its Boolean is sent
                    // directly.
                    result.onSuccess(api.isSignedIn());
                    break;
                case 7:
                    api.clearAuthCache((String) args.get(0), result);
                    break;
                default:
                    // Every index above 7 lands here, so any unknown index is treated as
                    // requestScopes.
                    api.requestScopes((List<String>) args.get(0), result);
                    break;
            }
        } catch (Throwable e) {
            // A throw from a cast or from the api is answered directly on reply as the wrapped
            // error, not through result.
            reply.reply(ErrorUtils.wrapError(e));
        }
    }
}
