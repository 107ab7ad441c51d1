// Stand-in for the media player engine's Player.Listener: every event has an empty default.
package m4;

import java.util.List;

public interface g2_2 {
    default void p(boolean z) {}

    default void I(boolean z) {}

    default void L() {}

    default void c() {}

    default void U(boolean z) {}

    default void w(int i, boolean z) {}

    default void e(int i) {}

    default void E(int i) {}

    default void B(p6.y_2 parameters) {}

    default void l(l1_2 metadata) {}

    default void a(u6.a0_2 size) {}

    default void n(y2_2 tracks) {}

    default void s(List list) {}

    default void K(int width, int height) {}

    default void z(float volume) {}

    default void y(o4.f_2 attributes) {}

    default void R(e2_2 commands) {}

    default void T(int number, boolean handled) {}

    default void h(f6.c_2 cueGroup) {}

    default void J(p_2 info) {}

    default void d(g5.b_2 metadata) {}

    default void O(i2_2 player, f2_2 events) {}

    default void x(c2_2 playbackParameters) {}

    default void u(int playbackState, boolean playWhenReady) {}

    default void g(int playbackState) {}

    default void f(boolean inTransition) {}

    default void k(j1_2 mediaItem, int reason) {}

    default void q() {}

    default void r() {}

    default void S(q_2 error) {}

    default void G(int reason, h2_2 oldPosition, h2_2 newPosition) {}

    /** onTimelineChanged */
    default void t(w2_2 timeline, int reason) {}

    /** onPlayerError */
    default void o(q_2 error) {}
}
