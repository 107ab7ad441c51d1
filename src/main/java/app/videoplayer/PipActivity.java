package app.videoplayer;

import android.os.Bundle;

import m4.g2_2;
import m4.i0_2;

/**
 * The handler starts this with request code 0 and finishes it by that same code. It shows the
 * player PipState holds on its own surface and finishes with -2 when the video ends, or -1 when
 * the user closes it (back); the texture gets the player back afterwards.
 */
public class PipActivity extends g.l_2 {
    private VideoPlayer entry;
    private final g2_2 endListener = new g2_2() {
        @Override
        public void g(int playbackState) {
            if (playbackState == 4) {
                setResult(-2);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entry = PipState.instance.entry;
        if (entry == null) {
            finish();
            return;
        }
        setContentView(entry.surfaceView(this));
        ((i0_2) entry.player).l.a(endListener);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (entry != null) {
            ((i0_2) entry.player).l.remove(endListener);
        }
        super.onDestroy();
    }
}
