// Stand-in for the media player engine's Util: the SDK level, constrainValue, a null-safe
// areEqual, and inferContentType, the content type a URI's path implies.
package com.google.android.exoplayer2.util;

import android.net.Uri;
import android.os.Build;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static float constrainValue(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** 0 DASH (.mpd), 1 SmoothStreaming (.ism, .isml, .ism/manifest), 2 HLS (.m3u8), 4 other. */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.matches(".*\\.isml?/manifest(\\(.+\\))?")) {
            return 1;
        }
        return 4;
    }
}
