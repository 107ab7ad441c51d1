// Stand-in for Play services' cached user manager (a; only read here).
package com.google.android.gms.internal.auth;

import android.os.UserManager;

public final class i_2 {
    public static UserManager a;
}
