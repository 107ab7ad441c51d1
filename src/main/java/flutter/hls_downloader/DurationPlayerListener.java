package flutter.hls_downloader;

import java.util.List;

import m4.c2_2;
import m4.e2_2;
import m4.f2_2;
import m4.g2_2;
import m4.h2_2;
import m4.i0_2;
import m4.i2_2;
import m4.j1_2;
import m4.l1_2;
import m4.v2_2;
import m4.v_2;
import m4.w2_2;
import m4.y2_2;

import p6.y_2;

import u6.a0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Waits for the first non-empty timeline or an error, whichever arrives first. Every other player
 * event is ignored.
 */
public final class DurationPlayerListener implements g2_2 {
    public final v_2 player;
    public final Function1 durationCallback;
    public final Function1 errorCallback;

    public DurationPlayerListener(i0_2 player, TrackBitrateCollector durationCallback, qd.g_2 errorCallback) {
        this.player = player;
        this.durationCallback = durationCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void t(w2_2 timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        // An empty timeline is ignored and waiting continues. Only window 0 is measured, and T()
        // is called before the callback runs.
        if (timeline.q() > 0) {
            // Integer division truncates, so 90,500 gives 90.
            long seconds = timeline.o(0, new v2_2()).b() / 1000;
            ((i0_2) this.player).T();
            this.durationCallback.invoke(seconds);
        }
    }

    /**
     * The error path makes the same T() call, then passes the error unchanged to errorCallback.
     */
    @Override
    public void o(m4.q_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ((i0_2) this.player).T();
        this.errorCallback.invoke(error);
    }

    @Override() public void p(boolean z) {}

    @Override() public void I(boolean z) {}

    @Override() public void L() {}

    @Override() public void c() {}

    @Override() public void U(boolean z) {}

    @Override() public void w(int i, boolean z) {}

    @Override() public void e(int i) {}

    @Override() public void E(int i) {}

    @Override() public void B(y_2 parameters) {}

    @Override() public void l(l1_2 metadata) {}

    @Override() public void a(a0_2 size) {}

    @Override() public void n(y2_2 tracks) {}

    @Override() public void s(List list) {}

    @Override() public void K(int width, int height) {}

    @Override() public void z(float volume) {}

    @Override() public void y(o4.f_2 attributes) {}

    @Override() public void R(e2_2 exception) {}

    @Override() public void T(int number, boolean handled) {}

    @Override() public void h(f6.c_2 cueGroup) {}

    @Override() public void J(m4.p_2 params) {}

    @Override() public void d(g5.b_2 metadata) {}

    @Override() public void O(i2_2 tracksInfo, f2_2 trackSelectionParameters) {}

    @Override() public void x(c2_2 playbackParameters) {}

    @Override() public void u(int playbackState, boolean playWhenReady) {}

    @Override() public void g(int playbackState) {}

    @Override() public void f(boolean inTransition) {}

    @Override() public void k(j1_2 mediaItem, int reason) {}

    @Override() public void q() {}

    @Override() public void r() {}

    @Override() public void S(m4.q_2 exception) {}

    @Override() public void G(int reason, h2_2 oldPosition, h2_2 newPosition) {}
}
