// Stand-in for androidx's MediaSessionCompat: M = set active, C = the session token, L = release;
// t makes a bundle's class loader the library's; Z is a value a merged role reads.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Bundle;

public final class u_2 {
    public final MediaSessionCompat$Token token = new MediaSessionCompat$Token();
    public boolean active;
    public boolean released;
    public Object Z;

    public u_2(Context context) {
    }

    public void M(boolean isActive) {
        active = isActive;
    }

    public MediaSessionCompat$Token C() {
        return token;
    }

    public void L() {
        active = false;
        released = true;
    }

    public static void t(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(u_2.class.getClassLoader());
        }
    }
}
