package app.videoplayer;

import android.os.Bundle;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayerImpl;

/**
 * The handler starts this with request code 0 and finishes it by that same code. It shows the
 * player PipState holds on its own surface and finishes with -2 when the video ends, or -1 when
 * the user closes it (back); the texture gets the player back afterwards.
 */
public class PipActivity extends g.l_2 {
    private VideoPlayer entry;
    private final Player.Listener endListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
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
        ((ExoPlayerImpl) entry.player).listeners.add(endListener);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (entry != null) {
            ((ExoPlayerImpl) entry.player).listeners.remove(endListener);
        }
        super.onDestroy();
    }
}
