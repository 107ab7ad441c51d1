// Stand-in for the media player engine's Timeline: q() = window count, o(i, window) = fills in
// window i.
package m4;

public final class w2_2 {
    private final v2_2[] windows;

    public w2_2(v2_2... windows) {
        this.windows = windows;
    }

    public int q() {
        return windows.length;
    }

    public v2_2 o(int index, v2_2 window) {
        window.h0 = windows[index].h0;
        window.durationUs = windows[index].durationUs;
        return window;
    }
}
