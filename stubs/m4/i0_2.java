// Stand-in for the media player engine's ExoPlayer: a plain player. Z = setMediaSource; S = prepare:
// the source loads on a background thread, and its timeline, or the error, reaches the listeners (l)
// on the player's thread; T = release.
package m4;

import android.os.Handler;
import android.os.Looper;

public class i0_2 extends e_2 implements v_2 {
    public final t6.r_2 l = new t6.r_2();
    private final Handler handler = new Handler(Looper.myLooper());
    private r5.a_2 source;
    private boolean released;

    public i0_2(u_2 builder) {
    }

    public void Z(r5.a_2 mediaSource) {
        source = mediaSource;
    }

    public void S() {
        r5.a_2 prepared = source;
        r5.a_2.background(() -> {
            try {
                w2_2 timeline = prepared.load();
                handler.post(() -> {
                    if (!released) {
                        l.send(listener -> listener.t(timeline, 1));
                    }
                });
            } catch (Exception e) {
                q_2 error = new q_2(e);
                handler.post(() -> {
                    if (!released) {
                        l.send(listener -> {
                            listener.S(error);
                            listener.o(error);
                        });
                    }
                });
            }
        });
    }

    public void T() {
        released = true;
        l.clear();
    }
}
