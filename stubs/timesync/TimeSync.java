// Stand-in for ExoPlayer's SntpClient state: the device-to-server clock offset, loaded once. No
// time server can be reached from here, so loading fails.
package timesync;

import java.io.IOException;

public final class TimeSync {
    public static final Object loadLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean isInitialized;
    public static long offsetMs;

    public static long loadOffset() throws IOException {
        throw new IOException("No time server in this build");
    }
}
