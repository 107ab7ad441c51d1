/*
 * Wraps one v_2 on the settings channel with the JSON codec, created per instance from the given
 * messenger.
 */
package app.platform.channel;

import buffers.BoundedBuffer;

import com.google.firebase.messaging.v_2;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;

/** Channel for the "flutter/settings" messages. */
public final class SettingsChannel {

    public SettingsChannel(BinaryMessenger messenger) {
        channel = new v_2(messenger, "flutter/settings", JSONMessageCodec.INSTANCE, null);
    }

    public final v_2 channel;

    /**
     * Static, so one BoundedBuffer built with 20 is shared by all instances.
     */
    public static final BoundedBuffer codec = new BoundedBuffer(20);
}
