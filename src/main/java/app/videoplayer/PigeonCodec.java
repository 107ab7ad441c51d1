/*
 * Extends the standard message codec with the video player's message classes, each sent as a type
 * byte followed by a list of its fields. Reading decodes the field list first through the normal
 * path, so nested values, such as a VideoSourceMessage's DRM config, arrive already decoded. The
 * fields are then assigned by position. Writing handles only the four classes the host sends and
 * recurses into writeValue for the field list; every other value goes to the standard codec.
 */
package app.videoplayer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The video player API's codec: the standard codec plus one type byte per message class, in
 * alphabetical order from 128 (AnalyticsMetadataMessage) to 144 (VolumeMessage), followed by
 * the message's fields as a list. FullscreenExitReason travels as its index. It reads the
 * messages Dart sends and writes the ones the host sends back.
 */
public final class PigeonCodec extends StandardMessageCodec {
    /**
     * Holds no state, so one shared instance can serve every channel.
     */
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // The byte is signed, so type 128 arrives as -128; the mask turns it back into 128 before
        // the range check.
        int kind = type & 0xff;
        if (kind < 128 || kind > 144) {
            return super.readValueOfType(type, buffer);
        }
        // Fields are positional, so the indexes below must follow the order in which the sender
        // lists them.
        List f = (List) readValue(buffer);
        switch (kind) {
            case 128: {
                AnalyticsMetadataMessage m = new AnalyticsMetadataMessage();
                m.playerId = (Long) f.get(0);
                m.sessionKey = (String) f.get(1);
                m.userSessionId = (String) f.get(2);
                m.videoId = (Long) f.get(3);
                m.videoAssetId = (Long) f.get(4);
                m.subtitleTrack = (String) f.get(5);
                return m;
            }
            case 129: {
                EnterPipMessage m = new EnterPipMessage();
                m.textureId = (Long) f.get(0);
                return m;
            }
            // 130 and 132, which writeValue produces, have no case of their own here.
            case 131: {
                PipAutoEnterMessage m = new PipAutoEnterMessage();
                m.enabled = (Boolean) f.get(0);
                return m;
            }
            case 133: {
                PipParamsMessage m = new PipParamsMessage();
                m.textureId = (Long) f.get(0);
                m.autoEnterEnabled = (Boolean) f.get(1);
                m.left = (Double) f.get(2);
                m.top = (Double) f.get(3);
                m.width = (Double) f.get(4);
                m.height = (Double) f.get(5);
                return m;
            }
            case 134: {
                PlaybackSpeedMessage m = new PlaybackSpeedMessage();
                m.textureId = (Long) f.get(0);
                m.speed = (Double) f.get(1);
                return m;
            }
            case 135: {
                PlayerStateMessage m = new PlayerStateMessage();
                m.playerId = (Long) f.get(0);
                m.enabled = (Boolean) f.get(1);
                return m;
            }
            case 136: {
                PositionMessage m = new PositionMessage();
                m.textureId = (Long) f.get(0);
                m.position = (Long) f.get(1);
                return m;
            }
            case 137: {
                SegmentMessage m = new SegmentMessage();
                m.positionSeconds = (Long) f.get(0);
                return m;
            }
            case 138: {
                SetDataSourceMessage m = new SetDataSourceMessage();
                m.textureId = (Long) f.get(0);
                m.title = (String) f.get(1);
                m.subtitle = (String) f.get(2);
                m.description = (String) f.get(3);
                m.artworkUrl = (String) f.get(4);
                return m;
            }
            case 139: {
                SkipSegmentsMessage m = new SkipSegmentsMessage();
                m.textureId = (Long) f.get(0);
                m.segments = (List) f.get(1);
                return m;
            }
            case 140: {
                SwitchCallable m = new SwitchCallable();
                m.licenseUrl = (String) f.get(0);
                return m;
            }
            case 141: {
                TextureDataMessage m = new TextureDataMessage();
                m.textureId = (Long) f.get(0);
                m.data = f.get(1);
                return m;
            }
            case 142: {
                TextureMessage m = new TextureMessage();
                m.textureId = (Long) f.get(0);
                return m;
            }
            case 143: {
                VideoSourceMessage m = new VideoSourceMessage();
                m.asset = (String) f.get(0);
                m.uri = (String) f.get(1);
                m.packageName = (String) f.get(2);
                m.formatHint = (String) f.get(3);
                m.httpHeaders = (Map) f.get(4);
                // Already decoded by readValue above as type 140.
                m.drmConfig = (SwitchCallable) f.get(5);
                return m;
            }
            // Reached for 144 and for any in-range kind that has no case of its own.
            default: {
                VolumeMessage m = new VolumeMessage();
                m.textureId = (Long) f.get(0);
                m.volume = (Double) f.get(1);
                return m;
            }
        }
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        int kind;
        List fields;
        // The branches are checked in this order; each one sets the type byte and the field list.
        if (value instanceof FullscreenExitMessage) {
            FullscreenExitReason reason = ((FullscreenExitMessage) value).reason;
            kind = 130;
            // The reason travels as its index, so CLOSED becomes [1] and a null reason becomes
            // [null].
            fields = Arrays.asList(reason == null ? null : reason.ordinal());
        } else if (value instanceof PipAvailableMessage) {
            kind = 132;
            fields = Arrays.asList(((PipAvailableMessage) value).available);
        } else if (value instanceof PositionMessage) {
            kind = 136;
            // A PositionMessage for texture 7 at 1500 ms is written as byte 136, followed by the
            // list [7, 1500].
            fields = Arrays.asList(((PositionMessage) value).textureId, ((PositionMessage) value).position);
        } else if (value instanceof TextureMessage) {
            kind = 142;
            fields = Arrays.asList(((TextureMessage) value).textureId);
        } else {
            // Values of any other class, lists among them, take the standard encoding.
            super.writeValue(stream, value);
            return;
        }
        // Only the low 8 bits are written, so 136 becomes the single byte 0x88.
        stream.write(kind);
        // The list is none of the four classes, so this recursive call encodes it through the
        // standard codec, and each field in turn comes back through this method.
        writeValue(stream, fields);
    }
}
