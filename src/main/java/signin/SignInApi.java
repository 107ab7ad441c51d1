package signin;

import app.result.ResultCallback;

import java.util.List;

/**
 * The Google sign-in host API that AppUtils.setUpGoogleSignInApi registers, one method per
 * handler index (0 init ... 8 requestScopes). The asynchronous methods answer through a result.
 */
public interface SignInApi {
    void init(InitParams params);

    void signInSilently(ResultCallback result);

    void signIn(ResultCallback result);

    void getAccessToken(String email, Boolean shouldRecoverAuth, ResultCallback result);

    void signOut(ResultCallback result);

    void disconnect(ResultCallback result);

    Boolean isSignedIn();

    void clearAuthCache(String token, ResultCallback result);

    void requestScopes(List<String> scopes, ResultCallback result);
}
