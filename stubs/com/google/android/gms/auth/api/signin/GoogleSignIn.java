// Stand-in for the Google sign-in service (play-services-auth and its token service): no account
// signs in, so there is never a signed-in account nor a token to hand out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.IOException;

public final class GoogleSignIn {
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    /** The sign-in activity, started for result. */
    public static Intent getSignInIntent(Context context) {
        return new Intent(context, SignInHubActivity.class);
    }

    /** The account the sign-in activity's result carries: none. */
    public static GoogleSignInAccount getSignedInAccountFromIntent(Intent data) {
        return null;
    }

    public static String getToken(Context context, String email, String scope) throws IOException {
        throw new IOException("No signed-in account " + email);
    }

    public static void clearToken(Context context, String token) {
    }

    public static void signOut(Context context) {
    }

    public static void revokeAccess(Context context) {
    }
}
