// Stand-in for ExoPlayer's Util: the SDK level and millisecond to microsecond conversion.
package util;

import android.os.Build;

public final class ByteUtil {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    public static long toMicros(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
