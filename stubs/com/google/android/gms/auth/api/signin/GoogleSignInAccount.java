// Stand-in for play-services-auth's signed-in account.
package com.google.android.gms.auth.api.signin;

import java.util.Set;

/**
 * The real account exposes these through getters, not public fields.
 */
public final class GoogleSignInAccount {
    public String displayName;
    public String email;
    public String id;
    public String photoUrl;
    public String idToken;
    public String serverAuthCode;
    public Set<String> grantedScopes;
}
