package signin;

import java.util.List;

/**
 * The Google sign-in host API that AppUtils.setUpGoogleSignInApi registers, one method per
 * handler index (0 init ... 8 requestScopes). The asynchronous methods answer through a Result.
 */
public interface SignInApi {
    /** The answer of an asynchronous call: exactly one of success or error. */
    interface Result {
        void success(Object value);

        void error(Throwable error);
    }

    void init(InitParams params);

    void signInSilently(Result result);

    void signIn(Result result);

    void getAccessToken(String email, Boolean shouldRecoverAuth, Result result);

    void signOut(Result result);

    void disconnect(Result result);

    Boolean isSignedIn();

    void clearAuthCache(String token, Result result);

    void requestScopes(List<String> scopes, Result result);
}
