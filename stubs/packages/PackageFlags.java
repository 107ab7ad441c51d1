// Stand-in for Sentry Android's PackageInfo flags: the signing certificates.
package packages;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static int packageInfoFlags() {
        return PackageManager.GET_SIGNING_CERTIFICATES;
    }
}
