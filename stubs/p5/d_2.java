// Stand-in for the media player engine's Download: a = request, b = state (0 queued, 1 stopped,
// 2 downloading, 3 completed, 4 failed, 5 removing), f = stop reason.
package p5;

public final class d_2 {
    public final q_2 a;
    public final int b;
    public final int f;

    public d_2(q_2 request, int state, int stopReason) {
        this.a = request;
        this.b = state;
        this.f = stopReason;
    }
}
