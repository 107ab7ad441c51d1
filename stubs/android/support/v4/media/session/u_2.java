// Stand-in for androidx media's MediaSessionCompat helpers: t makes a bundle's class loader the
// library's.
package android.support.v4.media.session;

import android.os.Bundle;

public final class u_2 {
    public static void t(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(u_2.class.getClassLoader());
        }
    }
}
