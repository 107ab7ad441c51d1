/*
 * Extends Flutter's standard message codec so that CastMediaItem and ChromecastState travel as a
 * type byte followed by their field list; all other values use the standard encoding.
 */
package chromecast;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;

/** The ChromecastPlatform codec: CastMediaItem as type 128 and ChromecastState as 129, each with its field list. */
public final class ChromecastCodec extends StandardMessageCodec {
    public static final ChromecastCodec INSTANCE = new ChromecastCodec();

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Tags 128 and 129 must match the Dart side's codec; after the tag, the next value is
        // decoded as a list and the object is rebuilt from it.
        if (type == (byte) 128) {
            return CastMediaItem.fromList((List<Object>) readValue(buffer));
        } else if (type == (byte) 129) {
            return ChromecastState.fromList((List<Object>) readValue(buffer));
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        // Writing mirrors reading: the tag byte, then the field list written through writeValue
        // itself, so the fields get the standard encoding.
        if (value instanceof CastMediaItem) {
            stream.write(128);
            writeValue(stream, ((CastMediaItem) value).toList());
        } else if (value instanceof ChromecastState) {
            stream.write(129);
            writeValue(stream, ((ChromecastState) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
