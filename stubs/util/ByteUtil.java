// Stand-in for the media player engine's Util: the SDK level.
package util;

import android.os.Build;

public final class ByteUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
