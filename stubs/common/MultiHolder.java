// Stand-in for a merged class: the Flutter engine's BasicMessageChannel.IncomingMessageHandler
// (decodes a message for the channel's handler, which answers through MessagingWrapper's reply
// role), and, as kind 9, Gson's EnumSet constructor.
package common;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.MessageCodec;

import com.google.firebase.messaging.v_2;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import firebase.messaging.MessagingWrapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.EnumSet;

public final class MultiHolder implements BinaryMessageHandler, ObjectConstructor {
    public final int kind;
    public final Object value;
    public final Object extra;

    public MultiHolder(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /** The owner goes to extra and the second value to value. */
    public MultiHolder(Object owner, Object value, int kind) {
        this(kind, value, owner);
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryReply reply) {
        v_2 channel = (v_2) extra;
        MessageCodec codec = (MessageCodec) channel.Z;
        try {
            ((MessageHandler) value).onMessage(codec.decodeMessage(message), new MessagingWrapper(2, reply, this));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + channel.Y, "Failed to handle message", e);
            reply.reply(null);
        }
    }

    /** Kind 9: an empty EnumSet of the element type of the EnumSet type held in value. */
    @Override
    public Object construct() {
        Type type = (Type) value;
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                return EnumSet.noneOf((Class) element);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
