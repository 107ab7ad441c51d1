// Stand-in for a merged class; roles used: v = the video player API's setUp, one channel per
// PigeonMessageHandler index on the API's codec (a null api clears them); q = the image picker
// API's setUp (pickMedia: the picked paths, or the wrapped error).
package com.google.android.material.datepicker;

import app.videoplayer.PigeonCodec;
import app.videoplayer.PigeonMessageHandler;
import app.videoplayer.VideoPlayerApi;

import com.google.firebase.messaging.v_2;

import app.result.ResultCallback;

import java.util.List;

import picker.PickerPlugin;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

public final class f_2 {
    /** The method each handler index calls; the default index (23) pauses. */
    private static final String[] METHODS = {"initialize", "setAutoEnterPip", "setDataSource", "setAnalyticsMetadata",
        "setPipOptions", "isAutoEnterPipAvailable", "enterPip", "releasePipReceiver", "isPipAvailable", "enterFullscreen",
        "exitFullscreen", "create", "setData", "clearData", "setPreferredAudioLanguage", "setSkipSegments", "dispose",
        "setLooping", "setVolume", "setPlaybackSpeed", "play", "position", "seekTo", "pause"};

    public static void v(BinaryMessenger messenger, VideoPlayerApi api) {
        for (int i = 0; i < METHODS.length; i++) {
            v_2 channel = new v_2(messenger, "dev.flutter.pigeon.video_player_android.VideoPlayerApi." + METHODS[i], PigeonCodec.INSTANCE, null);
            channel.k0(api == null ? null : new PigeonMessageHandler(api, i));
        }
    }

    public static void q(BinaryMessenger messenger, PickerPlugin api) {
        v_2 channel = new v_2(messenger, "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", StandardMessageCodec.INSTANCE, null);
        channel.k0(api == null ? null : (message, reply) -> api.pickMedia((Boolean) ((List) message).get(0), ResultCallback.replyingTo(reply)));
    }
}
