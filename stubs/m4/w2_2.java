// Stand-in for the media player engine's Timeline: q() = window count, o(i, window) = fills in
// window i. tracks and videoFormat are what the loaded media holds (empty and null when unknown).
package m4;

import java.util.ArrayList;

public class w2_2 {
    private final v2_2[] windows;
    public y2_2 tracks = new y2_2(new ArrayList<>());
    public t0_2 videoFormat;

    public w2_2(v2_2... windows) {
        this.windows = windows;
    }

    public int q() {
        return windows.length;
    }

    public boolean isEmpty() {
        return q() == 0;
    }

    /** getPeriod: a period starts with its window here. */
    public core.Period getPeriod(Object uid, core.Period period) {
        period.windowOffset = 0;
        return period;
    }

    public v2_2 o(int index, v2_2 window) {
        window.h0 = windows[index].h0;
        window.durationUs = windows[index].durationUs;
        return window;
    }
}
