// Stand-in for the media player engine's Timeline. tracks and videoFormat are what the loaded
// media holds (empty and null when unknown).
package com.google.android.exoplayer2;

import java.util.ArrayList;

public class Timeline {
    private final Timeline.Window[] windows;
    public Tracks tracks = new Tracks(new ArrayList<>());
    public Format videoFormat;

    public Timeline(Timeline.Window... windows) {
        this.windows = windows;
    }

    public int getWindowCount() {
        return windows.length;
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** getPeriod: a period starts with its window here. */
    public core.Period getPeriod(Object uid, core.Period period) {
        period.windowOffset = 0;
        return period;
    }

    public Timeline.Window getWindow(int index, Timeline.Window window) {
        window.manifest = windows[index].manifest;
        window.durationUs = windows[index].durationUs;
        return window;
    }

    // The duration in milliseconds is TIME_UNSET when unknown.
    public static final class Window {
        public static final long TIME_UNSET = Long.MIN_VALUE + 1;

        public Object manifest;
        public long durationUs = TIME_UNSET;

        public long getDurationMs() {
            return durationUs == TIME_UNSET ? TIME_UNSET : durationUs / 1000;
        }
    }
}
