/*
 * Bridges Dart's sign-in calls to the Google sign-in library. The engine binding supplies the
 * application context and registers this object as the sign-in API handler, and the activity
 * binding supplies the activity that launches the interactive flow and receives its result.
 * signIn, signInSilently and getAccessToken each call requireInit, so init must run before them.
 * signIn stores its callback in pendingSignIn and starts the sign-in activity, and
 * onActivityResult later takes that callback, clears it and answers with the account or an error.
 */
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.result.ResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import errors.FlutterError;

import java.io.IOException;
import java.util.List;

import unnamed.AppUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

/**
 * The Google sign-in plugin: init keeps the settings, signIn runs the sign-in activity for result
 * while attached to an activity, and the other calls ask the sign-in service for the signed-in
 * account. One signIn at a time.
 */
public final class SignInPlugin implements FlutterPlugin, ActivityAware, ActivityResultListener, SignInApi {
    /**
     * Request code for the sign-in launch; onActivityResult passes on results carrying any other
     * code, so other listeners still get theirs.
     */
    static final int REQUEST_CODE_SIGN_IN = 53293;

    /**
     * Application context from the engine binding, set to null on engine detach; every sign-in
     * service call here reads it.
     */
    Context context;
    /**
     * Current activity, or null between a detach and the next attach, such as across a
     * configuration change; signIn refuses to run while it is null.
     */
    Activity activity;
    /**
     * Settings from init, null until init runs, which requireInit checks; getAccessToken builds
     * its scope string from them.
     */
    InitParams params;
    /**
     * Callback of the interactive sign-in awaiting onActivityResult; while it is non-null a second
     * signIn is rejected.
     */
    ResultCallback pendingSignIn;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        // Registers this plugin as the handler of the sign-in API messages on the engine's
        // messenger; the detach path registers null in its place.
        AppUtils.setUpGoogleSignInApi(binding.binaryMessenger, this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        AppUtils.setUpGoogleSignInApi(binding.binaryMessenger, null);
        context = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.activity;
        // Without this listener onActivityResult would never see the sign-in activity's outcome
        // and pendingSignIn would stay set.
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Reattaching repeats the whole attach, including adding the result listener for the new
        // binding.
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
    public void signInSilently(ResultCallback result) {
        requireInit();
        // Reads the account already cached on the device without showing any UI; null means the
        // user has to go through signIn first.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            result.onError(new FlutterError("sign_in_required", "No account is signed in", null));
        } else {
            result.onSuccess(toUserData(account));
        }
    }

    @Override
    public void signIn(ResultCallback result) {
        requireInit();
        // startActivityForResult needs an activity, so the call fails at once instead of leaving a
        // callback pending that nothing would answer.
        if (activity == null) {
            throw new IllegalStateException("signIn needs a foreground activity");
        }
        // Rejecting a second request keeps the first caller's callback from being overwritten and
        // never answered.
        if (pendingSignIn != null) {
            throw new FlutterError("concurrent-requests", "A sign-in is already running", null);
        }
        // The callback is stored before the launch so that a result arriving later finds it.
        pendingSignIn = result;
        activity.startActivityForResult(GoogleSignIn.getSignInIntent(activity), REQUEST_CODE_SIGN_IN);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false leaves the result to other listeners; a sign-in result arriving with no
        // pending callback is not consumed either.
        if (requestCode != REQUEST_CODE_SIGN_IN || pendingSignIn == null) {
            return false;
        }
        ResultCallback result = pendingSignIn;
        // Clearing before answering lets a new signIn start, even from inside the callback.
        pendingSignIn = null;
        // An intent with no data is treated the same as no account.
        GoogleSignInAccount account = data == null ? null : GoogleSignIn.getSignedInAccountFromIntent(data);
        if (account == null) {
            // Without an account, RESULT_CANCELED maps to sign_in_canceled and any other code,
            // such as RESULT_OK with no account, to sign_in_failed.
            result.onError(resultCode == Activity.RESULT_CANCELED ? new FlutterError("sign_in_canceled", "The sign-in was canceled", null)
                    : new FlutterError("sign_in_failed", "The sign-in failed", null));
        } else {
            result.onSuccess(toUserData(account));
        }
        return true;
    }

    @Override
    public void getAccessToken(String email, Boolean shouldRecoverAuth, ResultCallback result) {
        requireInit();
        try {
            // The scope string is oauth2: followed by the init scopes joined with spaces, so
            // scopes [email, profile] give oauth2:email profile; an IOException reaches the
            // callback as the error.
            result.onSuccess(GoogleSignIn.getToken(context, email, "oauth2:" + String.join(" ", params.scopes)));
        } catch (IOException e) {
            result.onError(e);
        }
    }

    @Override
    public void signOut(ResultCallback result) {
        GoogleSignIn.signOut(context);
        result.onSuccess(null);
    }

    @Override
    public void disconnect(ResultCallback result) {
        GoogleSignIn.revokeAccess(context);
        result.onSuccess(null);
    }

    @Override
    public Boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    @Override
    public void clearAuthCache(String token, ResultCallback result) {
        GoogleSignIn.clearToken(context, token);
        result.onSuccess(null);
    }

    @Override
    public void requestScopes(List<String> scopes, ResultCallback result) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            result.onError(new FlutterError("sign_in_required", "No account is signed in", null));
        } else {
            // Succeeds with true only when every requested scope is already granted; an empty list
            // gives true, since containsAll of nothing holds.
            result.onSuccess(account.grantedScopes.containsAll(scopes));
        }
    }
}
