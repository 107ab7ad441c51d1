// Stand-in for the media player engine's ExoPlayerImplInternal: deliverMessage hands a message to its
// target; no message has one here.
package core;

import com.google.android.exoplayer2.ExoPlaybackException;

public class PlayerInternal {
    public static void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
    }
}
