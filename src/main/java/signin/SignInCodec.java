/*
 * Extends the standard codec with the sign-in types. Incoming type 128 is decoded from its field
 * list into InitParams, and outgoing UserData is written as 129 followed by its field list.
 */
package signin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;

/** The Google sign-in API's codec: InitParams as type 128 and UserData as type 129. */
public final class SignInCodec extends StandardMessageCodec {
    public static final SignInCodec INSTANCE = new SignInCodec();

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Any other type, including 129 arriving from Dart, falls through to the standard reader.
        if (type == (byte) 128) {
            return InitParams.fromList((List<Object>) readValue(buffer));
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof UserData) {
            stream.write(129);
            writeValue(stream, ((UserData) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
