// Stand-in for Kotlin's platform SDK-level probe: the running SDK level.
package platform;

import android.os.Build;

public final class BuildInfo {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;
}
