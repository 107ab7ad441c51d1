// Stand-in for the Flutter engine's BasicMessageChannel.IncomingMessageHandler: decodes a message
// for the channel's handler and encodes its answer.
package common;

import android.util.Log;

import channel.MessageCodec;

import com.google.firebase.messaging.v_2;

import java.nio.ByteBuffer;

import messaging.BinaryHandler;

import uc.d_2;
import uc.e_2;

public final class MultiHolder implements d_2 {
    public final int kind;
    public final Object value;
    public final Object extra;

    public MultiHolder(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void c(ByteBuffer message, e_2 reply) {
        v_2 channel = (v_2) extra;
        MessageCodec codec = (MessageCodec) channel.Z;
        try {
            ((BinaryHandler) value).onMessage(codec.decodeMessage(message), answer -> reply.a(codec.encodeMessage(answer)));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + channel.Y, "Failed to handle message", e);
            reply.a(null);
        }
    }
}
