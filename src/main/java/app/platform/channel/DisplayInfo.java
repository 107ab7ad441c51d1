package app.platform.channel;

import android.util.DisplayMetrics;

/**
 * Display metrics paired with an id taken from a shared counter.
 */
public final class DisplayInfo {

    public DisplayInfo(DisplayMetrics metrics) {
        // Ids start at Integer.MIN_VALUE: the first instance gets -2147483648 and the next gets
        // -2147483647.
        this.id = nextId++;
        this.metrics = metrics;
    }

    public final int id;

    public static int nextId = Integer.MIN_VALUE;
    public final DisplayMetrics metrics;
}
