package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;
import java.util.List;

import unnamed.AppUtils;

/**
 * The Google sign-in plugin: init keeps the settings, signIn runs the sign-in activity for result
 * while attached to an activity, and the other calls ask the sign-in service for the signed-in
 * account. One signIn at a time.
 */
public final class SignInPlugin implements rc.b_2, sc.a_2, uc.r_2, SignInApi {
    static final int REQUEST_CODE_SIGN_IN = 53293;

    Context context;
    Activity activity;
    InitParams params;
    Result pendingSignIn;

    @Override
    public void onAttachedToEngine(rc.a_2 binding) {
        context = binding.a;
        AppUtils.setUpGoogleSignInApi(binding.b, this);
    }

    @Override
    public void onDetachedFromEngine(rc.a_2 binding) {
        AppUtils.setUpGoogleSignInApi(binding.b, null);
        context = null;
    }

    @Override
    public void onAttachedToActivity(sc.b_2 binding) {
        activity = ((mc.e_2) binding).a;
        ((mc.e_2) binding).a(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(sc.b_2 binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    private void requireInit() {
        if (params == null) {
            throw new IllegalStateException("init must be called before signing in");
        }
    }

    private static UserData toUserData(GoogleSignInAccount account) {
        UserData user = new UserData();
        user.displayName = account.displayName;
        user.email = account.email;
        user.id = account.id;
        user.photoUrl = account.photoUrl;
        user.idToken = account.idToken;
        user.serverAuthCode = account.serverAuthCode;
        return user;
    }

    @Override
    public void init(InitParams params) {
        this.params = params;
    }

    @Override
    public void signInSilently(Result result) {
        requireInit();
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            result.error(new IllegalStateException("sign_in_required: no account is signed in"));
        } else {
            result.success(toUserData(account));
        }
    }

    @Override
    public void signIn(Result result) {
        requireInit();
        if (activity == null) {
            throw new IllegalStateException("signIn needs a foreground activity");
        }
        if (pendingSignIn != null) {
            throw new IllegalStateException("concurrent-requests: a sign-in is already running");
        }
        pendingSignIn = result;
        activity.startActivityForResult(GoogleSignIn.getSignInIntent(activity), REQUEST_CODE_SIGN_IN);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SIGN_IN || pendingSignIn == null) {
            return false;
        }
        Result result = pendingSignIn;
        pendingSignIn = null;
        GoogleSignInAccount account = data == null ? null : GoogleSignIn.getSignedInAccountFromIntent(data);
        if (account == null) {
            result.error(new IllegalStateException(resultCode == Activity.RESULT_CANCELED ? "sign_in_canceled" : "sign_in_failed"));
        } else {
            result.success(toUserData(account));
        }
        return true;
    }

    @Override
    public void getAccessToken(String email, Boolean shouldRecoverAuth, Result result) {
        requireInit();
        try {
            result.success(GoogleSignIn.getToken(context, email, "oauth2:" + String.join(" ", params.scopes)));
        } catch (IOException e) {
            result.error(e);
        }
    }

    @Override
    public void signOut(Result result) {
        GoogleSignIn.signOut(context);
        result.success(null);
    }

    @Override
    public void disconnect(Result result) {
        GoogleSignIn.revokeAccess(context);
        result.success(null);
    }

    @Override
    public Boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    @Override
    public void clearAuthCache(String token, Result result) {
        GoogleSignIn.clearToken(context, token);
        result.success(null);
    }

    @Override
    public void requestScopes(List<String> scopes, Result result) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            result.error(new IllegalStateException("sign_in_required: no account is signed in"));
        } else {
            result.success(account.grantedScopes.containsAll(scopes));
        }
    }
}
