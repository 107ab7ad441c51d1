// Stand-in for Sentry Android's ApplicationInfo flags (none beyond the defaults).
package appinfo;

public final class AppInfoFlags {
    public static int applicationInfoFlags() {
        return 0;
    }
}
