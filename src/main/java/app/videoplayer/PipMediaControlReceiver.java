/*
 * Handles the rewind, play/pause and fast-forward buttons of the picture-in-picture window.
 * Broadcasts with the expected action carry an action_type extra, and each type moves or toggles
 * the player in entry, which must be set before a broadcast arrives. Missing or unknown types are
 * ignored.
 */
package app.videoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;

/**
 * A BroadcastReceiver to handle media control actions in PiP mode.
 */
public final class PipMediaControlReceiver extends BroadcastReceiver {
    public static final String ACTION_TYPE_REWIND = "rewind";
    public static final String ACTION_TYPE_PAUSE = "pause";
    public static final String ACTION_TYPE_FORWARD = "forward";

    public final PipCallbackHolder owner;
    public VideoPlayer entry;

    public PipMediaControlReceiver(PipCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast with any other action, or none, returns before entry is touched.
        if (intent == null || !"com.example.videoapp.pip_media_control".equals(intent.getAction())) return;
        
        String actionType = intent.getStringExtra("action_type");
        if (actionType == null) return;
        
        switch (actionType) {
            case ACTION_TYPE_REWIND: {
                Log.d("PipMediaControlReceiver", "Handle rewind action.");
                // Rewind steps back 10 seconds, clamped at zero: from 4000 ms it seeks to 0, from
                // 25000 ms to 15000.
                long rewindPositionMs = Math.max(((ExoPlayerImpl) entry.player).getCurrentPosition() - 10000L, 0L);
                ((BasePlayer) entry.player).seekToCurrentItem(5, (int) rewindPositionMs);
                break;
            }
            case ACTION_TYPE_PAUSE:
                Log.d("PipMediaControlReceiver", "Handle play/pause action.");
                if (((BasePlayer) entry.player).isPlaying()) {
                    ((ExoPlayerImpl) entry.player).setPlayWhenReady(false);
                } else {
                    ((ExoPlayerImpl) entry.player).setPlayWhenReady(true);
                }
                // Refreshes the PiP parameters after the toggle, the same order the plugin's play
                // and pause handlers use.
                owner.plugin.applyPipParams(entry);
                break;
            case ACTION_TYPE_FORWARD: {
                Log.d("PipMediaControlReceiver", "Handle fast forward action.");
                // Forward steps ahead 10 seconds, capped at the duration: 95000 ms with a 100000
                // ms duration seeks to 100000.
                long fastForwardPositionMs = Math.min(((ExoPlayerImpl) entry.player).getCurrentPosition() + 10000L, entry.duration);
                ((BasePlayer) entry.player).seekToCurrentItem(5, (int) fastForwardPositionMs);
                break;
            }
        }
    }
}
